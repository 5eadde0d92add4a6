/*
 * Models an estimate with its customer or supplier, lines, payments and total, and works out from
 * the payments whether it is fully paid.
 */
package com.app.data.entity.invoice

import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.supplier.SupplierEntity
import java.math.BigDecimal
import java.util.Date

open class EstimateEntity(
    val id: String,
    val number: String,
    val issueDate: String,
    val isActive: Boolean,
    val customer: CustomerEntity?,
    val supplier: SupplierEntity?,
    val due: Int,
    val expiredDate: String?,
    val terms: String,
    val invoiceLines: List<ResponseLineEntity>,
    val baseOnGross: Boolean,
    val payments: List<ResponsePaymentEntity>,
    val invoiceAttachments: List<AttachmentEntity>?,
    val total: PriceEntity,
    val notes: String? = "",
    val exchangeRate: Double? = null,
    val createdAt: Date
){
    /**
     * Adds each payment's payed amount as a BigDecimal, starting from zero, and checks the sum is
     * at least the total; for example, payments of 40 and 60 against a total of 100 give true.
     */
    fun fullyPaid() = payments.map { it.payed }.fold(BigDecimal(0)) { acc ,pay ->
        acc + BigDecimal(pay.amount)
    } >= BigDecimal(total.amount)
}
