/*
 * Action wrapping one PaymentData; its equals and hashCode follow that value.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentData

data class ClosePaymentInvoice(val paymentData: PaymentData): Actions()
