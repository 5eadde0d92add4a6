/*
 * Handles the save action on the new-customer screen. It validates the input, sets the
 * saving-progress flag and sends one of four requests: add a customer, edit a customer, add a
 * group or edit a group. shouldSendCustomer picks customer or group, and editMode picks edit or
 * add. Each request runs in a lambda passed to sendCustomer or sendCustomersContainer. The lambda
 * routes the Result to the success, analytics or error handlers.
 */
package com.dradarex.base.ui.main.setup.new_customer

import com.app.data.AttachmentsRepository
import com.app.data.Result
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.test.TestHelper

internal suspend fun NewCustomerVM.acceptCustomerClicked(
    editMode: Boolean,
    type: String,
    inactiveConfirmed: Boolean
) {
    // The customer branch and the group branch each run their own validator method before anything
    // is sent.
    if (shouldSendCustomer()) {
        // On a validation failure the function returns before savingCustomerProgress is set, so no
        // progress state is left on.
        if (!validator.validateCustomer()) {
            return
        }
        savingCustomerProgress.value = true
        if (editMode) {
            // Editing needs a loaded customerId, so when it is null the error handler runs instead
            // of editCustomer.
            if (customerId != null) {
                editCustomer(type, inactiveConfirmed)
            } else {
                onCustomerNotLoadedError()
            }
        } else {
            sendCustomer { currentBusinessId, customer ->
                val response = customersRepository.addCustomer(currentBusinessId, customer)
                if (response is Result.Ok) {
                    session.setUserCreatedBaseObject(true, TestHelper.currentBusinessIsSampleOverride)
                    // With new attachments, the new customer's id goes to sendAttachment, and
                    // CustomerUpdated is not dispatched here. Without attachments, CustomerUpdated
                    // is dispatched at once.
                    if (hasNewAttachments()) {
                        sendAttachment(AttachmentsRepository.DataType.CUSTOMER(), response.value.id)
                    } else {
                        dispatchAction(CustomerUpdated(response.value.id))
                    }
                    onSendSuccessForCustomer(response.value)
                    Analytics.logClick(Analytics.AnalyticsActions.CUSTOMER_ADD_NEW_CUSTOMER_SUCCESS)
                    analyticsController.logOnBoardingAction(Analytics.AnalyticsActions.ONBOARDING_SAVE_FIRST_CUSTOMER)
                }
                // Ok and ErrorResult are checked separately, so a response of neither type calls
                // no handler.
                if (response is Result.ErrorResult) {
                    onSendError(response)
                }
            }
        }
    } else {
        if (!validator.validateContainer()) {
            return
        }
        savingCustomerProgress.value = true
        if (editMode) {
            // Only the edit path uses the containerId given to the lambda. The add path below
            // ignores it.
            sendCustomersContainer { currentBusinessId, containerId, customersContainer ->
                val response = customersRepository.editCustomersContainer(
                    currentBusinessId,
                    containerId,
                    customersContainer
                )
                // GroupUpdated is wrapped in a lambda and dispatched only when the edit returns
                // Ok.
                val action = {
                    dispatchAction(GroupUpdated(containerId))
                }
                if (response is Result.Ok) {
                    action()
                    onSendGroupSuccess(null)
                    Analytics.logClick(Analytics.AnalyticsActions.GROUP_EDIT_CUSTOMER_GROUP_SUCCESS)
                }
                if (response is Result.ErrorResult) {
                    onSendError(response)
                }
            }
        } else {
            sendCustomersContainer { currentBusinessId, _, customersContainer ->
                val response =
                    customersRepository.addCustomersContainer(currentBusinessId, customersContainer)
                if (response is Result.Ok) {
                    onSendGroupSuccess(null)
                    Analytics.logClick(Analytics.AnalyticsActions.CUSTOMER_ADD_NEW_GROUP_SUCCESS)
                }
                if (response is Result.ErrorResult) {
                    onSendError(response)
                }
            }
        }
    }
}
