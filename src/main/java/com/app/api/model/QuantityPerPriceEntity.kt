/*
 * Payload wrapping a single PriceEntity, so that BaseResponse can carry it as BaseResponseData.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.stock.PriceEntity

data class QuantityPerPriceEntity(
    val price: PriceEntity
) : BaseResponseData
