/*
 * Concrete supplier list with the icon flag on. It takes its view model from the hosting
 * MainActivity, and its list size comes from that view model. Tapping a container may hide the
 * tabs first, then opens a single-container screen. The empty view opens the supplier screen to
 * add a new one.
 */
package com.dradarex.base.ui.main.setup.supplier

import androidx.core.content.ContextCompat
import com.dradarex.base.R
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_supplier.newSupplierBundle
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierContainerViewItem
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ui.ContainerViewItem
import com.mobile.suppot.databind.ext.getViewModel

class PaginatedSuppliersFragment : BaseSuppliersFragment(true) {

    companion object {
        fun name() = PaginatedSuppliersFragment::class.java.name
    }

    /**
     * This is null when the host is not a MainActivity, and listSize then throws on the !! access.
     */
    override val viewModels get() = (activity as? MainActivity)?.getViewModel(PaginatedSuppliersListVM::class)

    override val statusBarColor get() = ContextCompat.getColor(requireContext(), R.color.gray_light)

    override fun listSize() = viewModels!!.newListSize

    /**
     * With an animator, navigation waits for hideTabs to report a height. If the left side is
     * null, it navigates at once with a null height.
     */
    override fun onContainerSelected(item: ContainerViewItem) {
        parentFragmentAnimator?.hideTabs {
            navigateToSuppliersContainer(item as SupplierContainerViewItem, it)
        } ?: navigateToSuppliersContainer(item as SupplierContainerViewItem, null)
    }

    private fun navigateToSuppliersContainer(containerView: SupplierContainerViewItem, tabsHeight: Int?) {
        // The current search query and adapter items go into the bundle, so the container screen
        // starts from the same filtered list.
        val search = viewModels?.searchQuery?.get()
        navigate(
            R.id.action_setup_dest_to_singleContainerSuppliersFragment,
            showSuppliersContainerBundle(containerView, search, adapter.adapterItems, tabsHeight)
        )
    }

    override fun onEmptyViewClick() {
        // Opens the same destination as onEditItem, but with newSupplierBundle(null) instead of a
        // supplier id.
        navigate(R.id.action_setup_dest_to_supplierFragment, newSupplierBundle(null))
        Analytics.logClick(Analytics.AnalyticsActions.SET_UP_SUPPLIER_LIST_ADD_NEW_SUPPLIER)
    }
}
