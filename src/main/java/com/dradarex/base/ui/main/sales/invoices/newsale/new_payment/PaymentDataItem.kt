/*
 * Models the two row kinds of the new-payment screen: a payment entry with amount, balance,
 * currency, type and number, and a header carrying a payment date, both usable as adapter
 * ViewItems.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.new_payment

import com.app.data.entity.invoice.PaymentType
import com.dradarex.base.utils.ui.adapter.ViewItem

import java.math.BigDecimal
import java.util.UUID

sealed class PaymentDataItem {

    data class PaymentData(
        var description: String? = null,
        var amount: BigDecimal = "0.0".toBigDecimal(),
        val currency: String? = null,
        var lineDetails: String?=null,
        var balance: BigDecimal = "0.0".toBigDecimal(),
        val type: PaymentType? = null,
        val number: String? = null,
        var id: String = UUID.randomUUID().toString(),
        var animate: Boolean = false,
    ) : PaymentDataItem(), ViewItem {
        override fun getViewType(): Int = -1
    }

    data class PaymentDataHeader(
        var paymentDate: String
    ) :
        PaymentDataItem(), ViewItem {
        override fun getViewType(): Int = -1
    }
}
