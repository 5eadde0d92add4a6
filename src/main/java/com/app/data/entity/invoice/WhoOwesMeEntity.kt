/*
 * Holds a customer's name, owed amount, and two due-day counts.
 */
package com.app.data.entity.invoice

import com.app.data.entity.customer.OwnedAmount

data class WhoOwesMeEntity(
    val customerName: String,
    val ownedAmount: OwnedAmount,
    val dueDays: Int,
    val startDueDays: Int,
)
