/*
 * Undoes a product swipe: runs the swipe helper's clear callback, then redraws every row of the
 * fragment's products adapter.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

class DetailedSwipeLeftRefresh(
  private val clearCallback: () -> Unit,
  private val fragment: BaseSaleFragment,
) : () -> Unit {
  override fun invoke() {
    clearCallback()
    fragment.productsAdapter.notifyDataSetChanged()
  }
}
