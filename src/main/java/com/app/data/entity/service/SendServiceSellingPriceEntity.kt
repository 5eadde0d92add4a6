/*
 * Pairs a per-unit price with a fractional quantity; unlike ServiceSellingPriceEntity it has no
 * id.
 */
package com.app.data.entity.service

import com.app.data.entity.stock.PriceEntity

data class SendServiceSellingPriceEntity(
    val priceForEach: PriceEntity,
    val quantity: Double
)
