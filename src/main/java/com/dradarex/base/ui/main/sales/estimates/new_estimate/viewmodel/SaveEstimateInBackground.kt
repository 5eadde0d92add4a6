package com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel

import com.app.data.entity.invoice.EstimateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Sends the estimate attachment in background, then opens the preview on the UI scope.
 *
 * @param backgroundScope CoroutineScope
 * @param entity saved EstimateEntity
 */
suspend fun EstimateVM.saveEstimateInBackground(backgroundScope: CoroutineScope, entity: EstimateEntity) {
    // await suspends until the attachment call returns, so the preview starts only after it; an
    // exception there skips the preview.
    backgroundScope.async {
        sendEstimateAttachment(entity)
    }.await()

    // launch returns at once; this function does not wait for the preview to finish.
    uiScope.launch {
        previewSavedEstimate(entity)
    }
}
