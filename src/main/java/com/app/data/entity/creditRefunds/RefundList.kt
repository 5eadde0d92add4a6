/*
 * One refund line with the same fields as a credit note line plus a description; its type is
 * "DEFAULT" unless a caller passes another value.
 */
package com.app.data.entity.creditRefunds

import com.app.data.entity.invoice.AmountGross
import com.app.data.entity.stock.PriceEntity

open class RefundList (
    val id: String?,
    val stockId: String?,
    val description: String?,
    val againstInvoiceLine: String?,
    val name: String?,
    val taxRates: List<String>,
    val amount: PriceEntity,
    val quantity: Double,
    val  type: String = "DEFAULT",
    val amountGross: AmountGross?
)
