/*
 * Builds the editable permissions list from three delegates: permission rows, a developer-mode
 * switch labelled "Override permissions", and select-all or clear-all controls. Callbacks passed
 * to the constructor are handed on to those delegates. Turning the switch notifies the caller and
 * also enables or disables the permission rows and toggle controls together.
 */
package com.dradarex.base.ui.settings.main.permissions.local

import com.app.data.database.Permission
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permissions.DeveloperModeAdapterDelegate
import com.dradarex.base.ui.settings.main.permissions.PermissionsAdapterDelegate
import com.dradarex.base.ui.settings.main.permissions.TogglePermissionsAdapterDelegate
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil

class LocalPermissionsAdapter(
    onPermissionsChanged: (Permission, Boolean) -> Unit,
    developerModeChanged: (Boolean) -> Unit = {},
    selectAll: () -> Unit = {},
    clearAll: () -> Unit = {},
) : DelegatingListAdapter<DeveloperOptionsScreenViewItem>(EqualsDiffUtil()) {

    private val permissionsAdapterDelegate = PermissionsAdapterDelegate(true, false, onPermissionsChanged)
    // These lambdas wrap the constructor callbacks, so the delegate calls whatever was passed in
    // and the defaults do nothing.
    private val togglePermissionsAdapterDelegate = TogglePermissionsAdapterDelegate(
        selectAll = { selectAll() },
        clearAll = { clearAll() }
    )

    init {
        addDelegate(AdapterConstants.PERMISSION, permissionsAdapterDelegate)
        addDelegate(
            AdapterConstants.DEVELOPER_MODE_OPTION,
            DeveloperModeAdapterDelegate("Override permissions") {
                // The caller is told first, and then the editable rows are enabled or disabled to
                // match the new switch state.
                developerModeChanged(it)
                setEnabled(it)
            }
        )
        addDelegate(AdapterConstants.TOGGLE_OPTIONS, togglePermissionsAdapterDelegate)
    }

    fun setEnabled(enabled: Boolean) {
        permissionsAdapterDelegate.enabled = enabled
        togglePermissionsAdapterDelegate.enabled = enabled
        // A full rebind is needed because only the delegates' flags changed, not the items. An
        // equality-based diff would find nothing to update.
        notifyDataSetChanged()
    }

}
