/*
 * After the base preparation, this view model records the item count in newListSize and attaches
 * UI information to the items.
 */
package com.dradarex.base.ui.main.setup.customer.group

import com.dradarex.base.ui.main.setup.group.BaseGroupsListVM
import com.dradarex.base.ui.main.setup.group.GroupsData

class CustomersGroupsListVM : BaseGroupsListVM() {
    override fun prepareData(data: GroupsData?): GroupsData? {
        // If the base prepareData returns null, both steps are skipped and null is returned.
        return super.prepareData(data)?.let { newData ->
            newListSize = newData.items.size
            newData.items.attachUIInformation(newData.fromNetwork)
            return newData
        }
    }
}
