/*
 * Open request body for saving an invoice. Unlike the expense request, payments is a MutableList,
 * so entries can be appended in place. Exchange rate, currency, recurrence and preview flags are
 * nullable and default to null, so callers may leave them unset.
 */
package com.app.data.entity.invoice

open class SaveInvoiceRequest(
    val isActive: Boolean,
    val customerId: String,
    val date: String,
    val due: Int,
    val number: String,
    val terms: String,
    val POReference: String,
    val baseOnGross: Boolean,
    var lines: List<RequestLineEntity> = arrayListOf(),
    var payments: MutableList<RequestPaymentEntity> = arrayListOf(),
    val exchangeRate: Double? = null,
    val currency: String? = null,
    val isRecurring: Boolean? = null,
    val recurrence: RecurrenceFrequencyEntity? = null,
    val foreignCurrencyPreview: Boolean? = null)
