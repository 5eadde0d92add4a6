/*
 * Payload with a nullable authorizationUrl and a nullable list of MTDPaymentEntity liabilities.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.mtd.MTDPaymentEntity

data class MTDPaymentsResponseData(val authorizationUrl: String?, val liabilities: List<MTDPaymentEntity>?) : BaseResponseData
