/*
 * A callback that takes text but ignores it, and starts saving the invoice through the given view
 * model.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM

class PerformSavingInvoice(
  private val viewModel: BaseSaleVM,
) : (String) -> Unit {

  override fun invoke(it: String) {
    viewModel.performSavingInvoice()
  }
}
