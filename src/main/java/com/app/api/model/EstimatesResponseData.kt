/*
 * Holds one page of estimates plus a nullable total page count.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.EstimateEntity

data class EstimatesResponseData(
    val elements: List<EstimateEntity>,
    val totalPages: Int?
) : BaseResponseData
