/*
 * Shows permission rows in a list adapter that works out updates by comparing items for equality.
 * One delegate is registered, for the PERMISSION view type, built with its flag set to false.
 */
package com.dradarex.base.ui.settings.main.permissions.external

import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permissions.PermissionsAdapterDelegate
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil

class ExternalPermissionsAdapter : DelegatingListAdapter<DeveloperOptionsScreenViewItem>(EqualsDiffUtil()) {

    init {
        addDelegate(AdapterConstants.PERMISSION, PermissionsAdapterDelegate(false))
    }

}
