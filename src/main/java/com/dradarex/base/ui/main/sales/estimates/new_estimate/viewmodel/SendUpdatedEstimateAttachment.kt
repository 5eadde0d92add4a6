package com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel

import com.app.data.AttachmentsRepository
import com.app.data.entity.invoice.EstimateEntity

/**
 * Sends attachment for updated estimate.
 *
 * @param entity updated EstimateEntity
 */
fun EstimateVM.sendUpdatedEstimateAttachment(entity: EstimateEntity) {
    // The call is identical to the one for saved estimates, keyed by the entity id.
    sendAttachment(AttachmentsRepository.DataType.ESTIMATE(), entity.id)
}
