package com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel

import com.dradarex.base.ui.main.sales.estimates.new_estimate.NewEstimateViewState

/**
 * Creates the request params and saves or updates the estimate depending on the mode.
 */
suspend fun EstimateVM.saveOrUpdateEstimate() {
    // Modes other than ADD and EDIT do nothing, and no request params are built for them.
    when (estimateState.mode) {
        NewEstimateViewState.ModeType.ADD -> saveEstimate(estimateParametersRequest())
        NewEstimateViewState.ModeType.EDIT -> updateEstimate(estimateParametersRequest())
        else -> {}
    }
}
