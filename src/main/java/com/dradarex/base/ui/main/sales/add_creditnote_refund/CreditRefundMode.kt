/*
 * An enum with two values that tells the credit note mode apart from the refund mode.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

enum class CreditRefundMode {
    CREDITNOTE,
    REFUND
}
