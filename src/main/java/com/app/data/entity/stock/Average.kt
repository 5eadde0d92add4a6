/*
 * Pairs an average cost price with an average sales price, each an amount plus currency.
 */
package com.app.data.entity.stock

import com.app.data.entity.BaseResponseData

data class Average(
    val costPrice: PriceEntity,
    val salesPrice: PriceEntity
) : BaseResponseData
