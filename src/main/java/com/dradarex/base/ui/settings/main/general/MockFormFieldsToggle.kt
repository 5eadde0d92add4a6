/*
 * Toggle callback that passes the checked state to setMockFormFieldsEnabled on the view model.
 */
package com.dradarex.base.ui.settings.main.general

internal class MockFormFieldsToggle(private val viewModel: GeneralSettingsVM) :
        (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.setMockFormFieldsEnabled(isChecked)
    }
}
