/*
 * Base for supplier list screens, built on the shared simple-list fragment. It sets the data
 * manager, the empty-view texts and the adapter, and it handles edit and swipe-to-delete for
 * supplier rows. Subclasses give the view model, and they override listSize, onSupplierClick and
 * onContainerSelected. The adapter's diff util calls back into these overrides each time it
 * recomputes the list.
 */
package com.dradarex.base.ui.main.setup.supplier

import com.dradarex.base.R
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.EditSupplier
import com.dradarex.base.app.base.RemoveSupplier
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.main.setup.new_supplier.editSupplierBundle
import com.dradarex.base.ui.main.setup.supplier.adapter.SuppliersScreenAdapter
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import com.dradarex.base.ui.main.setup.supplier.viewitem.SuppliersScreenViewItem
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ui.ContainerViewItem
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation

/**
 * isMainIconEnable is passed straight to the adapter's isMailIconEnable flag.
 */
abstract class BaseSuppliersFragment(private val isMainIconEnable: Boolean = false) :
    SimpleListFragment<SuppliersScreenViewItem, SuppliersData>() {

    override val dataManager = SuppliersDataManager()

    override fun emptyViewButtonText() = getString(R.string.empty_view_suppliers_button)

    override fun emptyViewTitleText() = getString(R.string.empty_view_suppliers_title)

    /**
     * The cast needs a SupplierView; any other ViewItem throws a ClassCastException.
     */
    override fun deleteConfirmationText(viewItem: ViewItem) =
        getString(R.string.delete_confirmation, (viewItem as SupplierView).name)

    /**
     * Defaults to 0; subclasses return the view model's newListSize so the diff util can size the
     * new list.
     */
    open fun listSize() = 0

    /**
     * Both diff util callbacks read live fragment state; the searchQueryChanged one uses
     * viewModels!!, so it throws if the view model is not available.
     */
    override fun createAdapter() = SuppliersScreenAdapter(
        object : UpdateEdgesDiffUtil<SuppliersScreenViewItem>() {
            override fun newListSize(): Int {
                return listSize()
            }

            override fun searchQueryChanged(): Boolean {
                return viewModels!!.searchQueryHasChanged
            }
        },
        this::onSupplierClick, this::onContainerSelected, isMailIconEnable = isMainIconEnable
    )

    open fun onSupplierClick(supplier: SupplierView) {}

    open fun onContainerSelected(item: ContainerViewItem) {}

    /**
     * Navigation and logging run only inside the EditSupplier callback, so they happen only if the
     * dispatched action calls that callback.
     */
    override fun onEditItem(viewItem: ViewItem) {
        if (viewItem is SupplierView)
            dispatchAction(EditSupplier {
                navigate(
                    R.id.action_setup_dest_to_supplierFragment,
                    editSupplierBundle(viewItem.id)
                )
                Analytics.logClick(Analytics.AnalyticsActions.SET_UP_SUPPLIER_LIST_EDIT_SUPPLIER)
            })
    }

    override fun onSwipeToLeft(
        viewItem: ViewItem,
        position: Int,
        clearCallback: () -> Unit
    ) {
        // Other item types are ignored. For a SupplierView, the swipe is cleared and the list
        // redrawn first, so the row shows normally while the confirmation is open.
        if (viewItem is SupplierView) {
            clearCallback()
            adapter.notifyDataSetChanged()

            // Cancelling the dialog only refreshes the adapter. Confirming removes the item at the
            // swiped position. If the activity is not a BaseActivity, no dialog appears.
            dispatchAction(RemoveSupplier {
                (activity as? BaseActivity<*, *>)?.showDeleteConfirmation(
                    deleteConfirmationText(viewItem),
                    { adapter.notifyDataSetChanged() },
                    {
                        viewModels?.removeItem(viewItem, position)
                        Analytics.logClick(Analytics.AnalyticsActions.SET_UP_SUPPLIER_LIST_DELETE_SUPPLIER)

                    })
            })
        }
    }
}
