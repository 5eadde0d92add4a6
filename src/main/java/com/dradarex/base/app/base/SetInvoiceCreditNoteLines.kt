/*
 * Actions subtype whose only payload is a list of CreditNoteView items.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.sales.invoices.newsale.CreditNoteView

data class SetInvoiceCreditNoteLines(val invoicesList: List<CreditNoteView>) : Actions()
