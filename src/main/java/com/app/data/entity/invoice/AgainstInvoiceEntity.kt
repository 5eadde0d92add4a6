/*
 * Names an invoice by id and number; data-class equality compares both.
 */
package com.app.data.entity.invoice

data class AgainstInvoiceEntity(
    val id: String,
    val number: String
) {
}
