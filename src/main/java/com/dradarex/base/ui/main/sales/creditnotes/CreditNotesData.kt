/*
 * Wraps the credit note view items for the list screen and hands them to the shared invoices data
 * base class.
 */
package com.dradarex.base.ui.main.sales.creditnotes

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem

data class CreditNotesData(override var items: List<InvoicesScreenViewItem>): BaseInvoicesData<InvoicesScreenViewItem>(items)
