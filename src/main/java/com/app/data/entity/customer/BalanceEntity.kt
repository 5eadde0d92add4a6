/*
 * Pairs an amount with a currency string, which defaults to empty when not given.
 */
package com.app.data.entity.customer

data class BalanceEntity(
    val amount: Double,
    val currency: String = ""
)
