/*
 * Holds one refund record, and every field is nullable and defaults to null.
 */
package com.app.data.entity.invoice

import com.app.data.entity.stock.PriceEntity

data class RefundEntity(
        val id: String? = null,
        val number: String? = null,
        val amount: PriceEntity? = null,
        val date: String? = null
)
