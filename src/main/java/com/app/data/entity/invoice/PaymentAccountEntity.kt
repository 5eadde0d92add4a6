/*
 * Describes a payment account by id, name, account number and currency.
 */
package com.app.data.entity.invoice

data class PaymentAccountEntity (
	val id : String,
	val name : String,
	val numberAccount : String,
	val currency : String
)
