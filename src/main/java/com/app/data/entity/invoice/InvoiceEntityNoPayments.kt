/*
 * Invoice model shaped like InvoiceEntity but without fields such as payments, refunds, currency,
 * exchange rate, recurrence and sentViaEmail, and with every property read-only. Unlike in
 * InvoiceEntity, balance has no default and must be passed, and the class defines no helper
 * methods.
 */
package com.app.data.entity.invoice

import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.supplier.SupplierEntity
import java.util.Date

open class InvoiceEntityNoPayments(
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
    val baseOnGross: Boolean,
    val paymentAccount: PaymentAccountEntity? = null,
    val invoiceAttachments: List<AttachmentEntity>?,
    val createdAt: Date,
    val isPaid: Boolean,
    val isRecurring: Boolean,
    val isDiscount: Boolean,
    val isRevert: Boolean?,
    val total: PriceEntity,
    val balance: PriceEntity?,
)
