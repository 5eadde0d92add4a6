package com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel

import com.app.data.entity.invoice.EstimateEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Awaiting sendUpdatedEstimateAttachment first means the notify launch only starts once the
 * update has finished.
 */
suspend fun EstimateVM.updateEstimateAndNotify(result: EstimateEntity, estimateId: String) {
    coroutineScope { async { sendUpdatedEstimateAttachment(result) }.await() }
    uiScope.launch { previewUpdatedEstimate(result, estimateId) }
}
