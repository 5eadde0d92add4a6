/*
 * Click callback that moves the settings fragment to the mtdErrorsFragment destination.
 */
package com.dradarex.base.ui.settings.main.general

import com.dradarex.base.R

internal class MtdErrorsNavigation(private val fragment: GeneralSettingsFragment): () -> Unit {
    override fun invoke() {
        fragment.navigate(R.id.action_mainSettingsFragment_to_mtdErrorsFragment)
    }
}
