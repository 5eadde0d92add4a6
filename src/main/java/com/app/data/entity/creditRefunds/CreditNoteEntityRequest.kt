/*
 * Request body for a credit note against any number of invoices, with optional lines; the
 * currency, exchange rate and gross-basis flag are required.
 */
package com.app.data.entity.creditRefunds

open class CreditNoteEntityRequest (
    val customer: String?,
    val againstInvoices: List<String>?,
    val description: String?,
    val currency: String,
    val date: String?,
    val exchangeRate: Double,
    val baseOnGross: Boolean,
    val creditNotesLines: List<CreditNoteRefundList>? = null
)
