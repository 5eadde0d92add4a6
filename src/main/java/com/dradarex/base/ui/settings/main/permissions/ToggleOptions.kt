package com.dradarex.base.ui.settings.main.permissions

import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.utils.ui.adapter.AdapterConstants

/**
 * A data-free row marker of the TOGGLE_OPTIONS view type, so one shared instance serves every
 * list.
 */
object ToggleOptions : DeveloperOptionsScreenViewItem {
    override fun getViewType(): Int = AdapterConstants.TOGGLE_OPTIONS
}
