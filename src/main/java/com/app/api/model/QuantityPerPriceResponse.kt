/*
 * A BaseResponse carrying QuantityPerPriceEntity, whose price field holds the PriceEntity.
 */
package com.app.api.model

class QuantityPerPriceResponse : BaseResponse<QuantityPerPriceEntity>()
