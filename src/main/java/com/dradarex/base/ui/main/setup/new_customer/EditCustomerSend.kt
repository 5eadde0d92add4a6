/*
 * Saves edits to an existing customer. It first asks the repository whether the customer has
 * recurrent or unpaid invoices. When the screen marks the customer inactive without confirmation,
 * it shows a warning dialog and stops. Otherwise it sends the edit and handles attachments,
 * success or error.
 */
package com.dradarex.base.ui.main.setup.new_customer

import com.app.data.AttachmentsRepository
import com.app.data.Result
import com.app.data.entity.customer.SendCustomerRequest
import com.dradarex.base.utils.Analytics

internal suspend fun NewCustomerVM.editCustomerSend(
    type: String,
    request: SendCustomerRequest,
    inactiveConfirmed: Boolean
) {
    // customerId!! throws when no customer is loaded.
    val deactivationCheckResponse = customersRepository.checkDeactivateCustomer(
        this.currentBusinessId,
        customerId!!
    )

    if (deactivationCheckResponse is Result.Ok) {
        // isActive.get()!! throws on null. The recurrent-invoice check comes before the unpaid
        // one, so each call shows at most one dialog.
        if (!screenData.isActive.get()!! && !inactiveConfirmed && deactivationCheckResponse.value.hasRecurrentInvoice) {
            // Progress is cleared here because this path returns without sending anything.
            savingCustomerProgress.value = false
            dispatchAction(ShowHasRecurrentInvoiceDialogAction)
            return
        }

        if (!screenData.isActive.get()!! && !inactiveConfirmed && deactivationCheckResponse.value.hasNotPayedInvoice) {
            savingCustomerProgress.value = false
            dispatchAction(ShowHasNotPayedInvoiceDialogAction)
            return
        }

        val response = customersRepository.editCustomer(
            currentBusinessId,
            customerId!!,
            request
        )

        if (response is Result.Ok) {
            if (hasNewAttachments()) {
                sendAttachment(AttachmentsRepository.DataType.CUSTOMER(), response.value.id)
            } else {
                dispatchAction(CustomerUpdated(response.value.id))
            }
            onSendSuccessForCustomer(response.value)
            Analytics.logClick(Analytics.AnalyticsActions.CUSTOMER_EDIT_CUSTOMER_SUCCESS)
        }

        if (response is Result.ErrorResult) {
            onSendError(response)
        }
    }

    // When the deactivation check fails, no edit request is sent. Only the error handler runs.
    if (deactivationCheckResponse is Result.ErrorResult) {
        onSendError(deactivationCheckResponse)
    }
}
