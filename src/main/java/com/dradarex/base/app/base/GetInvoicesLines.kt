/*
 * An Actions value wrapping a list of CreditNoteVM.InvoiceLine, and equality compares the two
 * lists element by element.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM

data class GetInvoicesLines(val invoicesList: List<CreditNoteVM.InvoiceLine>) : Actions()
