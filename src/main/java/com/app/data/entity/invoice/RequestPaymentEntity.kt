/*
 * Describes one payment to send: the paid amount and date are required, while id, description and
 * details are passed to BasePaymentEntity.
 */
package com.app.data.entity.invoice

import com.app.data.entity.stock.PriceEntity

class RequestPaymentEntity(val payed: PriceEntity,
                           val paymentDate: String,
                           id: String? = null,
                           description: String,
                           details: String,
                           val type: PaymentType? = null)
    : BasePaymentEntity(id, description, details)
