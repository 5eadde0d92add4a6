/*
 * After the base preparation, records the list size and attaches UI information based on whether
 * the data came from the network.
 */
package com.dradarex.base.ui.main.setup.supplier.group

import com.dradarex.base.ui.main.setup.group.BaseGroupsListVM
import com.dradarex.base.ui.main.setup.group.GroupsData

class SuppliersGroupsListVM : BaseGroupsListVM() {
    override fun prepareData(data: GroupsData?): GroupsData? {
        // A null result is returned at once, and newListSize is left unchanged.
        val data = super.prepareData(data) ?: return null

        newListSize = data.items.size
        data.items.attachUIInformation(data.fromNetwork)

        return data
    }
}
