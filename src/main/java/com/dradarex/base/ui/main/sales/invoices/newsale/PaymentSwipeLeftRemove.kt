/*
 * Deletes one payment by its id through the fragment's view model, then asks the view model to
 * recalculate, in that order; with no view model, neither call happens.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentDataItem

class PaymentSwipeLeftRemove(
  private val fragment: BaseSaleFragment,
  private val paymentData: PaymentDataItem.PaymentData,
) : () -> Unit {
  override fun invoke() {
    fragment.viewModels?.removePaymentItem(paymentData.id)
    fragment.viewModels?.recalculateData()
  }
}
