/*
 * Payload wrapping one non-null estimate entity under the estimates field.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.EstimateEntity

data class EstimateResponseData(val estimates: EstimateEntity) : BaseResponseData
