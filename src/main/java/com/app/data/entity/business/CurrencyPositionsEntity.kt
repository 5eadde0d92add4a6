/*
 * Wraps a list of currency-position options as one BaseResponseData.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

data class CurrencyPositionsEntity(
    val currencyPositions: List<CurrencyPositionEntity>
) : BaseResponseData
