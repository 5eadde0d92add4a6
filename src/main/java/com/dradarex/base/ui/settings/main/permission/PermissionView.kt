/*
 * A developer options list row wrapping one Permission with a mutable enabled flag, typed as a
 * permission row.
 */
package com.dradarex.base.ui.settings.main.permission

import com.app.data.database.Permission
import com.dradarex.base.utils.ui.adapter.AdapterConstants

data class PermissionView(
    var enabled: Boolean = false,
    val permission: Permission
) : DeveloperOptionsScreenViewItem {
    override fun getViewType(): Int = AdapterConstants.PERMISSION
}
