/*
 * Builds the argument bundle that PaymentFragment reads: the amount to pay as a string, an
 * optional currency code, and a minimum date as epoch milliseconds, stored only when a date is
 * given.
 */
@file:JvmName("PaymentFragmentKt")

package com.dradarex.base.ui.main.sales.invoices.newsale.new_payment

import android.os.Bundle

import java.util.Date

fun addNewPaymentBundle(
    actualPriceToPay: String,
    currencyCode: String? = null,
    minDate: Date? = null
): Bundle = Bundle()
    .apply {
        putString("com.dradarex.base.arguments.ARG_PRODUCT_ID", actualPriceToPay)
        putString("com.dradarex.base.arguments.ARG_CURRENCY", currencyCode)
        minDate?.let { date ->
            putLong("com.dradarex.base.arguments.ARG_MIN_DATE", date.time)
        }
    }
