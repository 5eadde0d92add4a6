/*
 * Pairs an owed amount with its currency. Unlike BalanceEntity, the currency has no default.
 */
package com.app.data.entity.customer

data class OwnedAmount(
    val amount: Double,
    val currency: String
)
