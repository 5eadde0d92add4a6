/*
 * Pricing tier pairing a unit count with a sales price; its id is nullable.
 */
package com.app.data.entity.stock

import com.app.data.entity.BaseResponseData

data class PriceLevelEntity(
    val id: String?,
    val units: Double,
    val salesPrice: PriceEntity
) : BaseResponseData
