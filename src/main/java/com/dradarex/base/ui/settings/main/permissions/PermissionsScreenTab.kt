/*
 * Defines the two permission tabs. Each one pairs the class name of the fragment showing its
 * content with the label shown on the tab.
 */
package com.dradarex.base.ui.settings.main.permissions

import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.ui.settings.main.permissions.external.ExternalPermissionsFragment
import com.dradarex.base.ui.settings.main.permissions.local.LocalPermissionsFragment

enum class PermissionsScreenTab(
    override val fragmentClassName: String, override val displayName: String
) : ScreenTab {

    EXTERNAL_PERMISSIONS(
        ExternalPermissionsFragment.name(), "External".capitalize()
    ),

    LOCAL_PERMISSIONS(
        LocalPermissionsFragment.name(), "All".capitalize()
    )
}
