/*
 * Invoice model whose fields are read-only except isPaid, isRevert, sentViaEmail and balance.
 * fullyPaid builds a BigDecimal from each payment's payed amount, sums them and compares the sum
 * with the total amount. An empty payments list therefore counts as paid only when the total is
 * zero or less. The two currency helpers fall back in a fixed order to a default that the caller
 * supplies.
 */
package com.app.data.entity.invoice

import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.supplier.SupplierEntity
import java.math.BigDecimal
import java.util.Date

open class InvoiceEntity(
    val id: String,
    val number: String,
    val issueDate: String,
    val customer: CustomerEntity?,
    val supplier: SupplierEntity?,
    val due: Int,
    val dueDate: String?,
    val terms: String? = null,
    val poReference: String? = null,
    val invoiceLines: List<ResponseLineEntity>,
    val paymentAccount: PaymentAccountEntity? = null,
    val payments: List<ResponsePaymentEntity>,
    val refunds: List<RefundEntity>? = null,
    val invoiceAttachments: List<AttachmentEntity>?,
    val createdAt: Date,
    val baseOnGross: Boolean,
    val issueDateModifiedAt: Date? = null,
    var isPaid: Boolean,
    val isRecurring: Boolean,
    val isDiscount: Boolean,
    var isRevert: Boolean?,
    var sentViaEmail: Boolean = false,
    val total: PriceEntity,
    var balance: PriceEntity? = null,
    val paymentBalance: PriceEntity? = null,
    val exchangeRate: Double? = null,
    val currency: String? = null,
    val recurrence: RecurrenceFrequencyEntity? = null,
) {
    // True when the sum of all payments reaches the invoice total.
    fun fullyPaid() =
        payments
            .map { it.payed }
            .fold(BigDecimal(0)) { acc: BigDecimal, e: PriceEntity ->
                acc + BigDecimal(e.amount)
            }.let { amount ->
                amount >= BigDecimal(total.amount)
            }

    /**
     * Uses the currency of the first payment only; no payments, or a null currency on that
     * payment, yields default.
     */
    fun getPaymentCurrencyCode(default: String): String =
        payments
            .firstOrNull()
            ?.payed
            ?.currency
            ?: default

    /**
     * Prefers the invoice's own currency, then the total's currency, then default.
     */
    fun getInvoiceCurrencyCode(default: String): String = currency ?: total.currency ?: default
}
