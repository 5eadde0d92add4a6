/*
 * Describes one credit note line by quantity, amount and integer VAT rate.
 */
package com.app.data.entity.invoice

import com.app.data.entity.stock.PriceEntity

data class CreditNoteLineEntity(
    val id: String,
    val quantity: Int,
    val amount: PriceEntity,
    val vatRate: Int
)
