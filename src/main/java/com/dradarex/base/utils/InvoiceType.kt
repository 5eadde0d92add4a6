/*
 * Enum of two invoice type values, DUPLICATE and SIMILAR, with no other state.
 */
package com.dradarex.base.utils

enum class InvoiceType {
    DUPLICATE,
    SIMILAR
}
