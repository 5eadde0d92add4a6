/*
 * View type ids for the invoices screen's four row kinds.
 */
package com.dradarex.base.utils.ui.adapter

object InvoicesScreenAdapterConstants {
    val INVOICE = 1
    val CREDIT_NOTES = 2
    val REFUNDS = 3
    val ESTIMATES = 4
}
