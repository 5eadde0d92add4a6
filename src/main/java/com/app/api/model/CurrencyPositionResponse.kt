/*
 * Binds BaseResponse directly to CurrencyPositionsEntity, with no separate payload data class.
 */
package com.app.api.model

import com.app.data.entity.business.CurrencyPositionsEntity

class CurrencyPositionResponse : BaseResponse<CurrencyPositionsEntity>()
