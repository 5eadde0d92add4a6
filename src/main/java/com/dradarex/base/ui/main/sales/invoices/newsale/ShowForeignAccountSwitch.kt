/*
 * Turns the view model's foreign account switch on when invoked; it only ever sets true and never
 * turns it off.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM

class ShowForeignAccountSwitch(
  private val viewModel: BaseSaleVM,
): () -> Unit {

  override fun invoke() {
    viewModel.multiCurrencyScreenData.foreignAccountSwitch.set(true)
  }
}
