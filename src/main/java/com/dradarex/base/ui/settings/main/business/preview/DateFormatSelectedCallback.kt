/*
 * Sends the picked date format option's id to the view model when one is set, then dismisses the
 * bottom list dialog either way.
 */
package com.dradarex.base.ui.settings.main.business.preview

import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog

internal class DateFormatSelectedCallback(
    private val viewModel: BusinessVM?,
    private val dialog: BaseBottomListDialog,
) : (UniversalListOption) -> Unit {
    override fun invoke(option: UniversalListOption) {
        viewModel?.dateFormatSelected(option.id())
        dialog.dismiss()
    }
}
