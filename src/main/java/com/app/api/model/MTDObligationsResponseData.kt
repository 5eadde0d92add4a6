/*
 * Both authorizationUrl and obligations are nullable, so callers must check each one.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData

data class MTDObligationsResponseData(
    val authorizationUrl: String?,
    val obligations: MTDObligationsCollection?
) : BaseResponseData
