/*
 * Two flags telling whether a customer still has recurring or unpaid invoices.
 */
package com.app.data.entity.customer

data class CheckDeactivateCustomerEntity(
    val hasRecurrentInvoice: Boolean,
    val hasNotPayedInvoice:Boolean
)
