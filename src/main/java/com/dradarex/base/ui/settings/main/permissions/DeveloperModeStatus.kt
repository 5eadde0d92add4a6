/*
 * A developer options list row holding whether developer mode is on; it is open, so subclasses
 * keep its view type.
 */
package com.dradarex.base.ui.settings.main.permissions

import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.utils.ui.adapter.AdapterConstants

open class DeveloperModeStatus(var enabled: Boolean) : DeveloperOptionsScreenViewItem {
    override fun getViewType(): Int = AdapterConstants.DEVELOPER_MODE_OPTION
}
