package com.dradarex.base.ui.settings.main.permissions

import com.dradarex.base.ui.main.TabbedScreenVM

/**
 * Registers the External tab and then the All tab, and selects the first, so the screen opens on
 * External.
 */
class PermissionsVM : TabbedScreenVM<PermissionsScreenTab>() {

    init {
        screenTabs.add(PermissionsScreenTab.EXTERNAL_PERMISSIONS)
        screenTabs.add(PermissionsScreenTab.LOCAL_PERMISSIONS)
        selectedScreenTab.set(screenTabs.first())
    }
}
