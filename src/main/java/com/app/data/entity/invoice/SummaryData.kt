/*
 * Response wrapping a list of Summary entries, one per month, as BaseResponseData.
 */
package com.app.data.entity.invoice

import com.app.data.entity.BaseResponseData

data class SummaryData(val summary: List<Summary>) : BaseResponseData
