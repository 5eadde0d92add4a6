/*
 * Runs after an invoice is edited: it reloads the invoice, shows a confirmation toast, navigates
 * back and logs the update.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import com.dradarex.base.R
import com.dradarex.base.utils.Analytics
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.launch

internal class InvoiceUpdatedHandler(private val vm: BaseSaleVM) : (String) -> Unit {
    override fun invoke(updatedInvoiceId: String) {
        with(vm) {
            // Every step runs in order inside one uiScope coroutine, so the toast and navigation
            // follow the call to loadInvoiceData.
            uiScope.launch {
                loadInvoiceData(updatedInvoiceId)
                toast(getString(R.string.invoice_updated))
                onBackPress()
                Analytics.logClick(Analytics.AnalyticsActions.EDIT_SALE_INVOICE_UPDATE_SUCCESS)
            }
        }
    }
}
