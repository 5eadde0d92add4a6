/*
 * Distinct view-type constants, 1 and 2, for the suppliers screen adapter.
 */
package com.dradarex.base.utils.ui.adapter

object SuppliersScreenAdapterConstants {
    val SUPPLIER_CONTAINERS_HEADER = 1
    val SUPPLIER = 0b10
}
