package com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel

import com.app.data.Result
import com.app.data.entity.invoice.EstimateEntity
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.OpenPreviewView

/**
 * Downloads pdf for updated estimate and opens the preview screen.
 *
 * @param entity updated EstimateEntity
 * @param estimateId saved/updated estimate id
 */
suspend fun EstimateVM.previewUpdatedEstimate(entity: EstimateEntity, estimateId: String) {
    // The pdf is fetched by entity.id, but the preview is opened with the separate estimateId
    // argument.
    val res = invoicesRepository.downloadEstimatePdf(currentBusinessId, entity.id, estimatePath)
    if (res is Result.Ok) {
        dispatchAction(OpenPreviewView(estimatePath, estimateId, true))
    }
    // These steps run even when the download fails, so the screen still closes and the save flag
    // resets.
    clear()
    dispatchAction(BackPress)
    isSaveClicked.set(false)
}
