/*
 * The customer version of the shared groups screen. It gets the customer groups view model from
 * MainActivity and uses a CustomerGroupsDataManager to load and remove groups.
 */
package com.dradarex.base.ui.main.setup.customer.group

import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.group.BaseGroupsFragment
import com.dradarex.base.ui.main.setup.group.BaseGroupsListVM
import com.mobile.suppot.databind.ext.getViewModel

class CustomerGroupsFragment : BaseGroupsFragment() {

    override val viewModels: BaseGroupsListVM? get() {
        return (activity as? MainActivity)?.getViewModel(CustomersGroupsListVM::class)
    }


    /**
     * Read once on first use, under the same key that chooseGroupBundle writes. It is null when
     * arguments are absent or the stored value is not a Destination.
     */
    private val goBackDestination: Destination? by lazy {
        arguments?.get("com.dradarex.base.arguments.GO_BACK_DESTINATION") as? Destination
    }

    override val dataManager = CustomerGroupsDataManager()

}
