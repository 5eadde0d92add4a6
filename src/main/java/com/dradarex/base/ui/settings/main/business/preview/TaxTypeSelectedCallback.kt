/*
 * Applies a tax choice from the bottom list: the option's id becomes the selected tax for the
 * given type, then the dialog closes. Options must be TaxNameListOption, or the cast throws.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.app.data.entity.taxes.TaxType
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog

internal class TaxTypeSelectedCallback(
    private val viewModel: BusinessVM,
    private val taxType: TaxType,
    private val dialog: BaseBottomListDialog,
) : (UniversalListOption) -> Unit {

    override fun invoke(listOption: UniversalListOption) {
        viewModel.setSelectedTax(
            taxId = (listOption as TaxNameListOption).id,
            taxType = taxType
        )
        dialog.dismiss()
    }
}
