package com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel

import com.app.data.AttachmentsRepository
import com.app.data.entity.invoice.EstimateEntity

/**
 * Sends attachment for saved estimate.
 *
 * @param entity saved EstimateEntity
 */
fun EstimateVM.sendEstimateAttachment(entity: EstimateEntity) {
    // Attachment is tagged with the ESTIMATE data type and keyed by the entity id.
    sendAttachment(AttachmentsRepository.DataType.ESTIMATE(), entity.id)
}
