/*
 * Bundles a receipt's identifying fields, customer, payments and total into one immutable value.
 */
package com.app.data.entity.receipt

import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.invoice.PaymentAccountEntity
import com.app.data.entity.invoice.RequestPaymentEntity
import com.app.data.entity.stock.PriceEntity

/**
 * Plain class: equality is by reference and no copy() exists; only paymentAccount may be omitted.
 */
class ReceiptEntity(
    val id: String,
    val number: String,
    val issueDate: String,
    val customer: CustomerEntity,
    val due: Int,
    val paymentAccount: PaymentAccountEntity?=null,
    val payments:List<RequestPaymentEntity>,
    val total: PriceEntity,

    )
