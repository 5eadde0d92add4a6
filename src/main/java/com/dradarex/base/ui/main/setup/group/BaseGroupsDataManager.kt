/*
 * Says that group list data counts as empty when it holds no items.
 */
package com.dradarex.base.ui.main.setup.group

import com.dradarex.base.ui.list_screen.DataManager

abstract class BaseGroupsDataManager : DataManager<GroupsScreenViewItem, GroupsData> {
    override fun isEmpty(data: GroupsData): Boolean = data.items.isEmpty()
}
