/*
 * Pairs a money amount, held as a Double, with its currency string.
 */
package com.app.data.entity.invoice

data class MonthSum(
	val amount: Double,
	val currency: String
)
