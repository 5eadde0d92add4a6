/*
 * Undoes a payment swipe: runs the clear callback, then redraws every row of the fragment's
 * payments adapter, which must already be initialized.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

class PaymentSwipeLeftRefresh(
  private val clearCallback: () -> Unit,
  private val fragment: BaseSaleFragment,
) : () -> Unit {
  override fun invoke() {
    clearCallback()
    fragment.paymentsAdapter.notifyDataSetChanged()
  }
}
