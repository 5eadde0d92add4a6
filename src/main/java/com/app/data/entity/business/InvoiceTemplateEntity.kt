/*
 * Carries a business template plus display labels, most kept as separate invoice and estimate
 * pairs, with one shared reference label.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

data class InvoiceTemplateEntity(
    val businessTemplate: BusinessTemplate,
    val estimateLabel: String,
    val invoiceLabel: String,
    val invoiceNumberLabel: String,
    val estimateNumberLabel: String,
    val invoiceDateLabel: String,
    val estimateDateLabel: String,
    val invoiceTotalLabel: String,
    val estimateTotalLabel: String,
    val referenceLabel: String
) : BaseResponseData
