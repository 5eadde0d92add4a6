/*
 * Pairs a price for each unit with a quantity, both non-null.
 */
package com.app.data.entity.stock

data class StockSellingPriceEntity(
    val priceForEach: PriceEntity,
    val quantity: Double,
)
