/*
 * Screen for a new credit note, built on the shared credit/refund base fragment. Once the view
 * exists, it sets the credit-note title and the view model's mode. Its action handler sends the
 * customer, invoice and custom-note picker actions to their screens, each with its own argument
 * bundle. Apply and preview both call pushCreditNote, each with a different argument key. Any
 * other action falls through to the base class.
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

class CreditNoteFragment :
    AddCreditRefundBaseFragment("com.dradarex.base.arguments.CREDIT_NOTE") {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.new_credit_note))
        // This runs after super.onViewCreated; if viewModels is null, the mode stays unset and
        // later custom-note navigation passes a null mode.
        viewModels?.mode = CreditRefundMode.CREDITNOTE
    }

    override fun onActions(action: Actions) {
        when (action) {
            is OpenCustomerPicker -> {
                navigate(
                    R.id.action_creditNoteFragment_to_allCustomersFragment,
                    newCustomerForSaleOrCreditFragment(Destination.CUSTOMER_SCREEN_TO_CREDIT_NOTE)
                )
            }

            is OpenInvoicePickerWithId -> {
                // The invoice picker gets the chosen customer's id as a filter, plus the
                // credit-note type key.
                navigate(
                    R.id.action_creditNoteFragment_to_chooseInvoiceFragment,
                    clientBundle(action.customerId, "com.dradarex.base.arguments.CREDIT_NOTE")
                )
            }

            is OpenCustomNotePicker -> {
                // Passes the current mode; when viewModels or its mode is null, itemMode returns
                // an empty bundle.
                navigate(
                    R.id.action_creditNoteFragment_to_customNoteFragment,
                    itemMode(viewModels?.mode)
                )
            }

            is CreditRefundApplyClicked -> {
                // Apply and preview share one push path and differ only in this argument key.
                viewModels?.pushCreditNote("com.dradarex.base.arguments.APPLY")
            }

            is CreditRefundPreviewClicked -> {
                viewModels?.pushCreditNote("com.dradarex.base.arguments.PREVIEW")
            }

            else -> {
                super.onActions(action)
            }
        }
    }


}
