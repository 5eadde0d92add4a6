/*
 * Holds a numeric amount with its currency string; neither may be null.
 */
package com.app.data.entity.invoice

data class Amount(
        val amount: Double,
        val currency: String
)
