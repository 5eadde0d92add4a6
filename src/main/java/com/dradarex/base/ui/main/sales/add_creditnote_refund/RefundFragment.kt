/*
 * Refund variant of the shared credit/refund screen. It passes the refund key to the base fragment
 * and sets the view model to refund mode once the view exists. It then turns picker and button
 * actions into navigation or refund submissions.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import android.os.Bundle
import android.view.View
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenCustomNotePicker
import com.dradarex.base.app.base.OpenCustomerPicker
import com.dradarex.base.app.base.OpenInvoicePickerWithId
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer.newCustomerForSaleOrCreditFragment

class RefundFragment : AddCreditRefundBaseFragment("com.dradarex.base.arguments.REFUND") {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.new_refund))
        // Runs after super.onViewCreated; if viewModels is null, the mode is left unchanged.
        viewModels?.mode = CreditRefundMode.REFUND
    }

    override fun onActions(action: Actions) {
        // The customer picker gets the credit-note destination constant. The invoice picker gets
        // the chosen customer id with the refund key, and the custom item screen gets a bundle
        // built from the current mode. Apply and Preview both call pushRefund and differ only in
        // the argument string; any other action goes to the base class.
        when (action) {
            is OpenCustomerPicker -> {
                navigate(
                    R.id.action_refundFragment_to_allCustomersFragment,
                    newCustomerForSaleOrCreditFragment(Destination.CUSTOMER_SCREEN_TO_CREDIT_NOTE)
                )
            }
            is OpenInvoicePickerWithId -> {
                navigate(
                    R.id.action_refundFragment_to_chooseInvoiceFragment,
                    clientBundle(action.customerId, "com.dradarex.base.arguments.REFUND"))
            }
            is OpenCustomNotePicker -> navigate(
                R.id.action_refundFragment_to_customNoteFragment,
                itemMode(viewModels?.mode)
            )
            is CreditRefundApplyClicked -> viewModels?.pushRefund("com.dradarex.base.arguments.APPLY")
            is CreditRefundPreviewClicked -> viewModels?.pushRefund(
                "com.dradarex.base.arguments.PREVIEW"
            )
            else -> super.onActions(action)
        }
    }
}
