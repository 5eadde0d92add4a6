/*
 * Builds a base customer list screen on a generic list fragment: it supplies the data manager,
 * empty-state and delete texts, and an adapter whose diff helper asks this class for the list size
 * and the view models whether the search query changed. Row edits and left swipes are each wrapped
 * in an EditCustomer or RemoveCustomer action passed to dispatchAction. Subclasses override
 * listSize and onCustomerClick to supply the count and click handling.
 */
package com.dradarex.base.ui.main.setup.customer

import android.os.Bundle
import android.view.View

import com.dradarex.base.R
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.EditCustomer
import com.dradarex.base.app.base.RemoveCustomer
import com.dradarex.base.controllers.analytics.AnalyticsController
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.main.setup.customer.adapter.CustomersScreenAdapter
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerView
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomersScreenViewItem
import com.dradarex.base.ui.main.setup.new_customer.editCustomerBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.core.component.inject

abstract class BaseCustomersFragment(private val isMainIconEnable: Boolean = false) : SimpleListFragment<CustomersScreenViewItem, CustomersData>() {
    override val dataManager = CustomersDataManager()
    /**
     * Callers must pass a CustomerView; any other ViewItem makes the cast throw.
     */
    override fun deleteConfirmationText(viewItem: ViewItem): String =
        getString(R.string.delete_confirmation, (viewItem as CustomerView).name)
    override fun emptyViewButtonText(): String = getString(R.string.empty_view_customers_button)
    override fun emptyViewTitleText(): String = getString(R.string.empty_view_customers_title)
    val analyticsController: AnalyticsController by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports this screen to Firebase Analytics under a fixed name each time the view is
        // created.
        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(requireActivity(), "SetupCustomersRoot", null)
    }

    override fun createAdapter(): CustomersScreenAdapter {
        return CustomersScreenAdapter(
            object : UpdateEdgesDiffUtil<CustomersScreenViewItem>() {
                // Delegates to listSize(), so the diff sees 0 unless a subclass overrides it.
                override fun newListSize(): Int = this@BaseCustomersFragment.listSize()

                // Requires viewModels to be set by the time the diff runs, or the !! throws.
                override fun searchQueryChanged(): Boolean = viewModels!!.searchQueryHasChanged
            },
            onCustomerClick = ::onCustomerClick,
            isMailIconEnable = isMainIconEnable
        )
    }

    open fun listSize() = 0

    open fun onCustomerClick(customer: CustomerView) = Unit

    override fun onEditItem(viewItem: ViewItem) {
        if (viewItem is CustomerView) {
            // Navigation with the customer id and the click log run only when dispatchAction
            // invokes this block.
            dispatchAction(EditCustomer {
                navigate(
                    R.id.action_customers_dest_to_newCustomerFragment,
                    editCustomerBundle(viewItem.id)
                )
                Analytics.logClick(Analytics.AnalyticsActions.SET_UP_CUSTOMERS_LIST_EDIT_CUSTOMER)
            })
        }
    }

    override fun onSwipeToLeft(
        viewItem: ViewItem,
        position: Int,
        clearCallback: () -> Unit
    ) {
        if (viewItem is CustomerView) {
            // Clearing the swipe and redrawing puts the row back in place before the confirmation
            // dialog appears.
            clearCallback()
            adapter.notifyDataSetChanged()
            // The dialog is shown only when the activity is a BaseActivity; on accept, the item is
            // removed at the position captured at swipe time.
            dispatchAction(RemoveCustomer {
                (activity as? BaseActivity<*, *>)?.showDeleteConfirmation(
                    text = deleteConfirmationText(viewItem),
                    onAccept = {
                        viewModels?.removeItem(viewItem, position)
                        Analytics.logClick(Analytics.AnalyticsActions.SET_UP_CUSTOMERS_LIST_DELETE_CUSTOMER)
                    }
                )
            })
        }
    }
}
