/*
 * Holds customer fields for an outgoing request. Its text fields are non-null, while type, due,
 * currency, openingBalance, paymentAccountId and vatNumber may be null. The payment account is
 * referenced by its id rather than by an entity.
 */
package com.app.data.entity.customer

class SendCustomerRequest(
    val type: String?,
    val customerReference: String,
    val deliveryAddress: String,
    val due: Int?,
    val email: String,
    val terms: String,
    val currency: String?,
    val invoiceAddress: String,
    val isActive: Boolean,
    val name: String,
    val notes: String,
    val openingBalance : BalanceEntity?,
    val paymentAccountId: String?,
    val vatNumber: String?,

    )
