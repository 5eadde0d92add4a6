/*
 * Holds a single price and is typed as BaseResponseData like the other stock entities.
 */
package com.app.data.entity.stock

import com.app.data.entity.BaseResponseData

data class CustomProductQuantityEntity(
    val price: PriceEntity
) : BaseResponseData
