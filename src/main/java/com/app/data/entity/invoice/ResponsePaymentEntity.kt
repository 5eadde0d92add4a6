/*
 * Describes one payment received in a response, keeping its type as a raw string and exposing
 * paymentType to map that string to the PaymentType enum.
 */
package com.app.data.entity.invoice

import com.app.data.entity.stock.PriceEntity

class ResponsePaymentEntity(val payed: PriceEntity,
                            val date: String,
                            val type: String,
                            val number: String,
                            val exchangeRate: Double?,
                            id: String? = null,
                            description: String,
                            details: String)
    : BasePaymentEntity(id, description, details) {

    /**
     * Recomputed on each read, it matches type against enum names exactly, so "refund" or any
     * unknown value yields null.
     */
    val paymentType: PaymentType? get() {
        when (type) {
            PaymentType.DEPOSIT.name -> return PaymentType.DEPOSIT
            PaymentType.PAYMENT.name -> return PaymentType.PAYMENT
            PaymentType.CREDIT_NOTE.name -> return PaymentType.CREDIT_NOTE
            PaymentType.ACCOUNT_CREDIT.name -> return PaymentType.ACCOUNT_CREDIT
            PaymentType.REFUND.name -> return PaymentType.REFUND
        }
        return null
    }
}
