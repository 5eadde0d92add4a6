/*
 * View model for the group list. It appends a synthetic main group row to the prepared data and
 * stamps each row with its position and last-row flag for the adapter. Its right toolbar action
 * dispatches OpenGroupScreen, which the groups fragment turns into onAddGroup.
 */
package com.dradarex.base.ui.main.setup.group

import com.dradarex.base.R
import com.dradarex.base.ui.list_screen.SimpleListVM

open class BaseGroupsListVM : SimpleListVM<GroupsScreenViewItem, GroupsData>(){
    /**
     * Id of a group that was just changed; the matching row from a network load animates once,
     * then this is cleared.
     */
    var updatedGroupId: String? = null
    var newListSize: Int = 0

    override fun toolbarActionRight() = dispatchAction(OpenGroupScreen)

    override fun prepareData(data: GroupsData?): GroupsData? {
        // When the base class yields null, null is returned and no main group row is added.
        val dataFromSuper = super.prepareData(data) ?: return null
        val groupsScreenList = dataFromSuper.items.toMutableList()
        // Appended last, so the main group row always follows every group.
        groupsScreenList.add(MainGroupViewItem(getString(R.string.main_group)))
        return dataFromSuper.copy(items = groupsScreenList)
    }

    fun List<GroupsScreenViewItem>.attachUIInformation(fromNetwork: Boolean) {
        forEachIndexed { index, item ->
            if (item is GroupViewItem) {
                item.position = index
                // Example: in a three-row list, only index 2 is marked as the last item.
                item.isLastItem = index == size - 1
                // The animation fires only for network data, and clearing the id limits it to one
                // row on one load.
                if (item.id == updatedGroupId && fromNetwork) {
                    item.shouldAnimate = true
                    updatedGroupId = null
                }
            } else if (item is MainGroupViewItem) {
                item.position = index
                item.isLastItem = index == size - 1
            }
        }
    }
}
