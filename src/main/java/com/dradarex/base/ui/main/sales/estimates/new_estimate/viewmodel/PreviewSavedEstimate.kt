/*
 * Finishes saving an estimate by downloading its PDF to estimatePath and opening a preview of it
 * only when the download returns Result.Ok, then leaving the screen.
 */
package com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel

import com.app.data.Result
import com.app.data.entity.invoice.EstimateEntity
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.OpenPreviewView

/**
 * Downloads estimate pdf and opens the preview screen.
 *
 * @param entity saved EstimateEntity
 */
suspend fun EstimateVM.previewSavedEstimate(entity: EstimateEntity) {
    val res = invoicesRepository.downloadEstimatePdf(currentBusinessId, entity.id, estimatePath)
    if (res is Result.Ok) {
        dispatchAction(OpenPreviewView(estimatePath, entity.id, true))
    }
    // Clearing and BackPress run even when the download fails, so the screen closes without a
    // preview.
    clear()
    dispatchAction(BackPress)
    // isSaveClicked is reset only after clear() and BackPress have been dispatched.
    isSaveClicked.set(false)
}
