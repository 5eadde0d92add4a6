/*
 * Holds a single lastActiveBusiness string, typed as BaseResponseData.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

class LastActiveBusinessEntity(
    val lastActiveBusiness: String
) : BaseResponseData
