/*
 * Holds one selling price tier: per-unit price and Double quantity, with a nullable id.
 */
package com.app.data.entity.service

import com.app.data.entity.stock.PriceEntity

data class ServiceSellingPriceEntity(
    val id: String?,
    val priceForEach: PriceEntity,
    val quantity: Double
)
