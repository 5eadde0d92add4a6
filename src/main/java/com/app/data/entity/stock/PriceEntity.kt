/*
 * Money value used across the stock entities: a Double amount plus a currency string.
 */
package com.app.data.entity.stock

data class PriceEntity(
    val amount: Double,
    val currency: String
)
