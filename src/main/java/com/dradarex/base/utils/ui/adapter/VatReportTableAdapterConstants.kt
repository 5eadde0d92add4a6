package com.dradarex.base.utils.ui.adapter

/**
 * Holds four view type numbers, 0 to 3: a header and a row type for each of two table sections.
 */
object VatReportTableAdapterConstants {

    val PURCHASES_HEADER = 0
    val PURCHASES_ROW = 1
    val PURCHASE_STANDARD_HEADER = 2
    val PURCHASE_STANDARD_ROW = 3
}
