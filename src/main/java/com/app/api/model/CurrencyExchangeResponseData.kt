/*
 * Payload holding a single exchange rate as a Double value.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData

data class CurrencyExchangeResponseData(
    val rate: Double
) : BaseResponseData
