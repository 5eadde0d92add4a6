/*
 * Forwards a business type chosen in a bottom list dialog to the view model, then dismisses the
 * dialog.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog

internal class BusinessTypeSelectedCallback(
    private val viewModel: BusinessVM,
    private val dialog: BaseBottomListDialog,
) : (UniversalListOption) -> Unit {
    override fun invoke(option: UniversalListOption) {
        // The cast throws unless the option is a BusinessTypeOption.
        viewModel.selectBusinessType(BusinessTypeId((option as BusinessTypeOption).id))
        dialog.dismiss()
    }
}
