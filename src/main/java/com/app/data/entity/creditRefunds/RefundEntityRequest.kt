/*
 * Request body for a refund against a single invoice, with optional refund lines; the currency and
 * exchange rate are required.
 */
package com.app.data.entity.creditRefunds

open class RefundEntityRequest (
    val customer: String?,
    val againstInvoice: String?,
    val description: String?,
    val currency: String,
    val date: String?,
    val exchangeRate: Double,
    val baseOnGross: Boolean,
    val lines: List<RefundList>? = null
)
