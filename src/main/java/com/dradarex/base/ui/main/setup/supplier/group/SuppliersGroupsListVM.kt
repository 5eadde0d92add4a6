package com.dradarex.base.ui.main.setup.supplier.group

import com.dradarex.base.ui.main.setup.group.BaseGroupsListVM
import com.dradarex.base.ui.main.setup.group.GroupsData

class SuppliersGroupsListVM : BaseGroupsListVM() {
    override fun prepareData(data: GroupsData?): GroupsData? {
        // A null from the base class returns here, leaving the list size unchanged.
        val data = super.prepareData(data) ?: return null

        setNewListSize(data.items.size)
        attachUIInformation(data.items, data.fromNetwork)

        return data
    }
}
