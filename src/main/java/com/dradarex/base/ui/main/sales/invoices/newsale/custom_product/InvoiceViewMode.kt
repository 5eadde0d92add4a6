/*
 * Lists the create and edit modes for invoices, expenses and estimates.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

enum class InvoiceViewMode {
    CREATE_INVOICE,
    EDIT_INVOICE,
    CREATE_EXPENSE,
    EDIT_EXPENSE,
    CREATE_ESTIMATE,
    EDIT_ESTIMATE
}
