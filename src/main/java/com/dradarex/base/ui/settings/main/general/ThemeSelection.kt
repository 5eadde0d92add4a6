/*
 * Saves a chosen theme through setTheme on the view model, then recreates the activity so the
 * screen is rebuilt with it. If the fragment has no activity, the recreate is skipped.
 */
package com.dradarex.base.ui.settings.main.general

import com.app.data.entity.Theme

internal class ThemeSelection(
    private val viewModel: GeneralSettingsVM,
    private val fragment: GeneralSettingsFragment
) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        viewModel.setTheme(theme)
        fragment.activity?.recreate()
    }
}
