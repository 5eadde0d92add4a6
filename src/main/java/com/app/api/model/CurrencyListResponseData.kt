/*
 * Payload wrapping the list of currency entities under the currencies field.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.user.CurrencyEntity

data class CurrencyListResponseData(val currencies: List<CurrencyEntity>) : BaseResponseData
