/*
 * Sends the view model's business form through its repository, then reports the outcome through
 * dispatched actions, analytics calls and the savingCompanyProgress flag. The two branches finish
 * differently. Editing refreshes tax rates and hides loading. Adding records the new business in
 * the session, may switch the session to it, and then navigates back.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.amplitude.ampli.ampli
import com.app.data.Result
import com.dradarex.base.app.base.GoBack
import com.dradarex.base.utils.Analytics

/**
 * Updates the selected business, or creates a new one (uploading its photo and signature)
 * when no business is selected.
 */
suspend fun saveBusiness(vm: BusinessVM) {
    // A non-null selected id means edit mode; the later !! re-reads assume the id stays set across
    // the suspending repository call.
    if (vm.businessData.selectedBusinessId != null) {
        val result = vm
            .businessRepository
            .editBusiness(
                vm.businessData.selectedBusinessId!!,
                vm.businessEntity()
            )
        if (result is Result.Ok) {
            vm.dispatchAction(BusinessUpdated(vm.businessData.selectedBusinessId!!))

            ampli.setUpBusinessAdvancedNext()

            Analytics.logClick(Analytics.AnalyticsActions.BUSINESS_EDIT_SUCCESS)

            vm.updateTaxRates()
        }
        if (result is Result.ErrorResult) {
            vm.defaultOnError(result)
        }
        // Runs on both success and error; the add branch never calls hideLoading.
        vm.hideLoading()
        vm.savingCompanyProgress.value = false
    } else {
        val result = vm
            .businessRepository
            .addBusiness(vm.businessEntity())
        if (result is Result.Ok) {
            val newBusiness = result.value
            // Photo and signature are uploaded only when present. A failed upload is reported, but
            // the add flow still goes on to register and select the business.
            vm.businessData.businessPhoto.get()?.let {
                val photoResult = vm.businessRepository.addBusinessPhoto(
                    newBusiness.id!!,
                    it
                )
                if (photoResult is Result.ErrorResult) {
                    vm.defaultOnError(photoResult)
                }
            }
            vm.businessData.businessSignature.get()?.let {
                val signatureResult = vm.businessRepository.addBusinessSignature(
                    newBusiness.id!!,
                    it
                )
                if (signatureResult is Result.ErrorResult) {
                    vm.defaultOnError(signatureResult)
                }
            }
            vm.session.addBusiness(newBusiness)

            vm.dispatchAction(BusinessAdded(newBusiness.id!!))

            ampli.setUpBusinessAdvancedNext()

            Analytics.logClick(Analytics.AnalyticsActions.BUSINESS_ADD_NEW_SUCCESS)
            // Repositories are cleared and the business is marked current only when the session
            // accepts the new id as the selected business.
            if (vm.session.setSelectedBusiness(newBusiness.id ?: "")) {

                vm.clearRepositories()
                vm.session.setAddNewBusiness(true)
                vm.markBusinessAsCurrent(newBusiness.id ?: "")
            }
            // Navigation back follows any successful add, whether or not the selection changed; on
            // error the screen stays.
            vm.dispatchAction(GoBack)
        }
        if (result is Result.ErrorResult) {
            vm.defaultOnError(result)
        }
        // Reset on success and error alike, so the save control is released either way.
        vm.savingCompanyProgress.value = false
    }
}
