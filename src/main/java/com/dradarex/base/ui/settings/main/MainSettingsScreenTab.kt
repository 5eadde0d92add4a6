/*
 * Lists the settings tabs and ties each one to a fragment class name. Objects.requireNonNull
 * throws when the enum is first loaded if a name() call returns null.
 */
package com.dradarex.base.ui.settings.main

import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.ui.settings.main.business.BusinessesFragment
import com.dradarex.base.ui.settings.main.general.GeneralSettingsFragment

import java.util.Objects

enum class MainSettingsScreenTab(override val fragmentClassName: String) : ScreenTab {
    GENERAL(Objects.requireNonNull(GeneralSettingsFragment.name(), "GeneralSettingsFragment.name() must not be null")),
    BUSINESS(Objects.requireNonNull(BusinessesFragment.name(), "BusinessesFragment.name() must not be null"));

    /**
     * Uses the default locale, so GENERAL becomes "general" and then "General".
     */
    override val displayName: String get() = name.toLowerCase().capitalize()
}
