/*
 * Holds the rows of a permissions list screen as a replaceable list of
 * DeveloperOptionsScreenViewItem entries.
 */
package com.dradarex.base.ui.settings.main.permissions

import com.dradarex.base.ui.list_screen.BaseSimpleListData
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem

data class PermissionsData(
    override var items: List<DeveloperOptionsScreenViewItem>
) : BaseSimpleListData<DeveloperOptionsScreenViewItem>()
