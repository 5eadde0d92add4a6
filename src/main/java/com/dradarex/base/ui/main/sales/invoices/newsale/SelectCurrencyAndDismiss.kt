/*
 * Item handler for the sale screen's currency list: it casts the chosen option to CurrencyOption,
 * passes its currency to the view model, then closes the dialog. An option of another type makes
 * the cast throw before the dialog is dismissed.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog

class SelectCurrencyAndDismiss(
  private val viewModel: BaseSaleVM,
  private val dialog: BaseBottomListDialog,
) : (UniversalListOption) -> Unit {
  override fun invoke(it: UniversalListOption) {
    viewModel.onCurrencySelected((it as CurrencyOption).dradaRexCurrency)
    dialog.dismiss()
  }
}
