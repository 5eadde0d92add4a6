/*
 * A BaseResponse whose payload is a RateEntity. It declares no members of its own.
 */
package com.app.api.model

import com.app.data.entity.business.RateEntity

class RateResponse : BaseResponse<RateEntity>()
