/*
 * A text callback that ignores its argument and asks the view model to show the issue-date warning
 * if needed.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM

class ShowIssueDateWarning(
  private val viewModel: BaseSaleVM,
) : (String) -> Unit {

  override fun invoke(it: String) {
    viewModel.showIssueDateWarningIfNeeded()
  }
}
