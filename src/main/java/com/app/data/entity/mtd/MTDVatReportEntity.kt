/*
 * Holds one VAT period's report as a response usable as BaseResponseData; submissionData is
 * nullable, all other parts are required.
 */
package com.app.data.entity.mtd

import com.app.data.entity.BaseResponseData

data class MTDVatReportEntity(
    val start: String,
    val end: String,
    val submissionData: MTDSubmissionData?,
    val form: List<MTDVatReportFormEntity>,
    val calculations: List<MTDGroupedCalculationsEntity>,
    val vatPurchaseAggregated: MTDVatPurchaseAggregatedEntity,
    val vatPurchaseStandard: MTDVatPurchaseStandardEntity
) : BaseResponseData
