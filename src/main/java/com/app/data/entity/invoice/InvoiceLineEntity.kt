/*
 * Invoice line with a BigDecimal amount, a Double quantity and an optional stockId.
 */
package com.app.data.entity.invoice

import java.math.BigDecimal

data class InvoiceLineEntity(
    val amount: BigDecimal,
    val name: String,
    val stockId: String? = null,
    val quantity: Double,
)
