/*
 * Removes the swiped product through the fragment's view model; the item must be a ProductView or
 * the cast throws, and nothing happens without a view model.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.utils.ui.adapter.ViewItem

class DetailedSwipeLeftRemove(
  private val fragment: BaseSaleFragment,
  private val viewItem: ViewItem,
) : () -> Unit {
  override fun invoke() {
    fragment.viewModels?.removeProduct(viewItem as ProductView)
  }
}
