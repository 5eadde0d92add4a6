/*
 * Holds one bill as read-only values: text id, number and issue date, its customer, payment
 * requests and a total price.
 */
package com.app.data.entity.bill

import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.invoice.PaymentAccountEntity
import com.app.data.entity.invoice.RequestPaymentEntity
import com.app.data.entity.stock.PriceEntity

/**
 * Declared open so other classes can extend it; only paymentAccount may be omitted, and it
 * defaults to null.
 */
open class BillEntity(
    val id : String,
    val number : String,
    val issueDate : String,
    val customer : CustomerEntity,
    val due : Int,
    val paymentAccount : PaymentAccountEntity? = null,
    val payments : List<RequestPaymentEntity>,
    val total : PriceEntity
)
