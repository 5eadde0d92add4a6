/*
 * Applies a currency picked in a bottom list dialog: stores its formatted name and its code in the
 * business data, then dismisses the dialog.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.app.domain.formatCurrencyName
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog

internal class CurrencySelectedCallback(
    private val viewModel: BusinessVM,
    private val dialog: BaseBottomListDialog,
) : (UniversalListOption) -> Unit {
    override fun invoke(option: UniversalListOption) {
        // The cast to CurrencyOption also smart-casts option for the next line.
        viewModel.businessData.currency.set((option as CurrencyOption).dradaRexCurrency.formatCurrencyName())
        viewModel.businessData.currencyCode.set(option.dradaRexCurrency.code)
        dialog.dismiss()
    }
}
