/*
 * Toggle callback that passes the switch state to failAtSendingAttachmentsOption on the view
 * model.
 */
package com.dradarex.base.ui.settings.main.general

internal class FailAtSendingAttachmentsToggle(private val viewModel: GeneralSettingsVM) :
        (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.failAtSendingAttachmentsOption(isChecked)
    }
}
