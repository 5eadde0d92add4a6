/*
 * Opening stock quantity on a date, with its valuation as an amount plus currency.
 */
package com.app.data.entity.stock

import com.app.data.entity.BaseResponseData

data class OpeningValuationEntity(
    val date: String,
    val quantity: Double,
    val openingValuation: PriceEntity,
) : BaseResponseData
