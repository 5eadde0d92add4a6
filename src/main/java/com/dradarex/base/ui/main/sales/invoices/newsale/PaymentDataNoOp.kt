/*
 * A payment item handler that ignores the item, for payment lists whose rows need no click action.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentDataItem

object PaymentDataNoOp : (PaymentDataItem.PaymentData) -> Unit {
  override fun invoke(it: PaymentDataItem.PaymentData) {}
}
