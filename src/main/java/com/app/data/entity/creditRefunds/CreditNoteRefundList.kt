/*
 * One credit note line, linked to a stock item and an invoice line, carrying tax rate strings, an
 * amount, a quantity and an optional gross amount.
 */
package com.app.data.entity.creditRefunds

import com.app.data.entity.invoice.AmountGross
import com.app.data.entity.stock.PriceEntity

open class CreditNoteRefundList (
    val id: String?,
    val stockId: String?,
    val againstInvoiceLine: String?,
    val name: String?,
    val taxRates: List<String>,
    val amount: PriceEntity,
    val quantity: Double,
    val  type: String = "DEFAULT",
    val amountGross: AmountGross?
)
