/*
 * Shows the list of supplier groups. It connects the base groups fragment to
 * SupplierGroupsDataManager and to a view model obtained from the hosting MainActivity, and it
 * opens the supplier editor to edit a group.
 */
package com.dradarex.base.ui.main.setup.supplier.group

import com.dradarex.base.R
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.group.BaseGroupsFragment
import com.dradarex.base.ui.main.setup.group.BaseGroupsListVM
import com.dradarex.base.ui.main.setup.group.GroupViewItem
import com.dradarex.base.ui.main.setup.new_supplier.editContainerBundle
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.mobile.suppot.databind.ext.getViewModel

class SupplierGroupsFragment : BaseGroupsFragment() {
    override val dataManager = SupplierGroupsDataManager()

    /**
     * Is null when the fragment is not attached to a MainActivity.
     */
    override val viewModels: BaseGroupsListVM? get() {
        return (activity as? MainActivity)?.getViewModel(SuppliersGroupsListVM::class)
    }

    override fun onEditItem(viewItem: ViewItem) {
        // Passes the group's id in the edit bundle. The item must be a GroupViewItem.
        navigate(
            R.id.action_supplierGroups_to_newSupplierFragment,
            editContainerBundle((viewItem as GroupViewItem).id)
        )
    }
}
