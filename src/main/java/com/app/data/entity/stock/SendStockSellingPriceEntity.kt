/*
 * Pairs a price for each unit with a quantity in a selling-price payload.
 */
package com.app.data.entity.stock

data class SendStockSellingPriceEntity(
    val priceForEach: PriceEntity,
    val quantity: Double
)
