/*
 * An overpay action whose payment data may be null, so handlers must check for null before reading
 * it.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentData

data class PaymentInvoiceOverpay(val paymentData : PaymentData?) : Actions()
