/*
 * Action that carries credit note invoice lines; as a data class, its equality compares the whole
 * list.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM

data class SetCreditNoteLines(
    val invoicesList: List<CreditNoteVM.InvoiceLine>
) : Actions()
