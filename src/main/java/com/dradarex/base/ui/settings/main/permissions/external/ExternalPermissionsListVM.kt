/*
 * View model for the permissions list that reuses the simple-list logic. When created, it sets the
 * content background to white, reading the color through the application context so no activity is
 * needed.
 */
package com.dradarex.base.ui.settings.main.permissions.external

import androidx.core.content.ContextCompat
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permissions.PermissionsData

class ExternalPermissionsListVM : SimpleListVM<DeveloperOptionsScreenViewItem, PermissionsData>() {

    init {
        contentBackground.value = ContextCompat.getColor(App.appCtx(), R.color.white)
    }

}
