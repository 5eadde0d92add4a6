/*
 * Payment-saving action that wraps PaymentData; unlike most actions here, it derives from
 * ChannelsActions.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentData

data class SavePayment(
    val paymentItem: PaymentData
) : ChannelsActions()
