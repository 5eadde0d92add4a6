/*
 * Holds the sales screen's tab state and turns right-hand toolbar actions and converted invoices
 * into actions for the fragment to handle.
 */
package com.dradarex.base.ui.main.sales

import com.app.data.entity.invoice.InvoiceEntity
import com.dradarex.base.app.base.AddNewCreditNoteEvent
import com.dradarex.base.app.base.AddNewRefundEvent
import com.dradarex.base.app.base.InvoiceConverted
import com.dradarex.base.ui.main.TabbedScreenVM

class SalesVM : TabbedScreenVM<SalesScreenTab>() {

    init {
        screenTabs.add(SalesScreenTab.CREDIT_NOTES)
        screenTabs.add(SalesScreenTab.REFUNDS)
        // Selects credit notes, the first tab added, so the order of the adds sets the default
        // tab.
        selectedScreenTab.set(screenTabs.first())
    }

    override fun onActionRight(screenTab: SalesScreenTab) {
        super.onActionRight(screenTab)
        // A tab with no branch here dispatches no create event after the base handling runs.
        when (screenTab) {
            SalesScreenTab.CREDIT_NOTES -> dispatchAction(AddNewCreditNoteEvent())
            SalesScreenTab.REFUNDS -> dispatchAction(AddNewRefundEvent())
        }
    }

    fun showConvertedInvoice(invoice: InvoiceEntity) {
        dispatchAction(InvoiceConverted(invoice))
    }

}
