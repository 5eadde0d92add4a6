/*
 * Writes each text value it receives straight into the sale's terms field on the given view model.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM

class SetEstimateTerms(
  private val viewModel: BaseSaleVM,
) : (String) -> Unit {

  override fun invoke(it: String) {
    viewModel.sale.terms.set(it)
  }
}
