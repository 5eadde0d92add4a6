package com.dradarex.base.utils.ui.adapter

/**
 * View type ids returned by ViewItem.getViewType(); a delegate registered under the same id renders
 * each.
 */
object AdapterConstants {
    val SUPPLIER = 2
    val STOCK = 3
    val SERVICE = 4
    val RECEIPT = 5
    val BILL = 6
    val INVOICE = 7
    val ESTIMATE = 8
    val MONTH_SELECTOR = 10
    val EMPTY_VIEW = 11
    val BUSINESS = 12
    val ACCOUNT = 13
    val RATE = 14
    val PERMISSION = 15
    val DEVELOPER_MODE_OPTION = 16
    val TOGGLE_OPTIONS = 17
    val MTD_ERROR = 18
    val MTD_MOCK_RESPONSES = 19
}
