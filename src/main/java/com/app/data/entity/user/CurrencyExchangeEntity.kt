/*
 * Holds an exchange rate that defaults to 1.0 when none is passed.
 */
package com.app.data.entity.user

open class CurrencyExchangeEntity(
    val rate: Double = 1.0
)
