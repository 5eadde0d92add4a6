/*
 * Holds the groups screen rows as the base list-screen data's items.
 */
package com.dradarex.base.ui.main.setup.group

import com.dradarex.base.ui.list_screen.BaseSimpleListData

data class GroupsData(
    override var items: List<GroupsScreenViewItem>
) : BaseSimpleListData<GroupsScreenViewItem>()
