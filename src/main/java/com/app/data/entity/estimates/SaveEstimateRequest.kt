/*
 * Carries the values for saving an estimate (customer, dates, lines, payments, terms and
 * currency), with most fields nullable and defaulting to null.
 */
package com.app.data.entity.estimates

import com.app.data.entity.invoice.RequestLineEntity
import com.app.data.entity.invoice.RequestPaymentEntity

/**
 * Only lines and payments are var; lines never starts null.
 */
class SaveEstimateRequest(
    val customerId: String?,
    val expireDate: String?,
    val isActive: Boolean?,
    val date: String?,
    val number: String? = null,
    val due: Int? = null,
    val baseOnGross: Boolean = false,
    val POReference: String = "",
    var lines: MutableList<RequestLineEntity> = mutableListOf(),
    var payments: MutableList<RequestPaymentEntity>? = null,
    val paymentAccountId: String? = null,
    val terms: String?,
    val notes: String? = null,
    val exchangeRate: Double? = null,
    val currency :String? = null
) {
}
