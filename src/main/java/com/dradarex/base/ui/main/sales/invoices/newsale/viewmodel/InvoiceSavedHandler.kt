/*
 * Runs after a new invoice is saved: it logs analytics events, clears the sale form, updates the
 * session and then navigates back.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import com.amplitude.ampli.ampli
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.test.TestHelper

internal class InvoiceSavedHandler(private val vm: BaseSaleVM) : (String) -> Unit {
    override fun invoke(invoiceId: String) {
        with(vm) {
            // A null cache counts as 0 invoices, so the extra event fires only when the cache
            // holds exactly 2.
            with(invoicesRepository.cachedInvoices()?.size ?: 0){
                if (this == 2) Analytics.logClick(Analytics.AnalyticsActions.NEW_SALE_INVOICE_ADDED_THIRD_INVOICE)
            }
            analyticsController.logOnBoardingAction(Analytics.AnalyticsActions.ONBOARDING_SAVE_FIRST_INVOICE)
            // The form is cleared before navigating back, so the screen does not keep the saved
            // invoice's data.
            clear()
            ampli.finishCreatingNewInvoiceSave()
            Analytics.logClick(Analytics.AnalyticsActions.NEW_SALE_INVOICE_ADDED_SUCCESS)

            session.increaseNumberOfImportantActions()
            session.setUserCreatedBaseObject(false, TestHelper.currentBusinessIsSampleOverride)
            onBackPress()
        }
    }
}
