/*
 * Handles an app type chosen in the developer options: it saves the type with
 * DeveloperOptionsStorage.setAppType, then calls restartApp on the fragment's activity, which must
 * still be attached.
 */
package com.dradarex.base.ui.settings.main.general

import com.dradarex.base.app.AppType
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import com.dradarex.base.utils.extensions.restartApp

internal class AppTypeSelection(private val fragment: GeneralSettingsFragment) :
        (AppType) -> Unit {
    override fun invoke(appType: AppType) {
        DeveloperOptionsStorage.setAppType(appType)
        fragment.requireActivity().restartApp()
    }
}
