/*
 * Shows the customer list of the set-up screen, with a header that displays and changes a customer
 * state filter. The view model is looked up through the hosting MainActivity, so its filter
 * outlives this fragment's view, and onViewCreated copies that filter into dataManager. The filter
 * button leads, through an OpenFiltersDialog action, to a bottom list dialog. A new choice there
 * updates dataManager, the view model, the fetched items and the header, in that order.
 */
package com.dradarex.base.ui.main.setup.customer

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddNewCustomerEvent
import com.dradarex.base.app.base.EditCustomer
import com.dradarex.base.app.base.OpenFiltersDialog
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem
import com.dradarex.base.ui.main.setup.customer.entities.CustomerStateFilter
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerView
import com.dradarex.base.ui.main.setup.new_customer.editCustomerBundle
import com.dradarex.base.ui.main.setup.new_customer.newCustomerBundle
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.MonthSelectorHeaderView
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.mobile.suppot.databind.ext.getViewModel
import timber.log.Timber

class CustomersFragment : BaseCustomersFragment(true) {

    /**
     * Reads the title from the view model each time it is asked, so it follows the current model
     * and yields an empty string when no model is found.
     */
    private val titleProvider = object : MonthSelectorHeaderView.TitleProvider {
        override val title: String
            get() = viewModels?.listHeaderTitle().orEmpty()
    }

    override fun title(): String? {
        return getString(R.string.customers)
    }
    override fun titleColor(): Int? {
        return ContextCompat.getColor(requireContext(), R.color.gray_dark2x)
    }

    override fun attachToolbar() = true

    override fun toolbarLeftIcon(): Drawable? {
        return requireContext().drawableCompat(R.drawable.ic_logo)
    }

    override fun iconLeftTag() = R.drawable.ic_logo

    /**
     * A getter, not a stored field: each access looks the model up again through the host activity
     * and gives null when the host is not a MainActivity.
     */
    override val viewModels: CustomersVM? get() {
        return (activity as? MainActivity)?.getViewModel(CustomersVM::class)
    }

    /**
     * Requires the host to be MainActivity, because the !! throws when the model is null.
     */
    override fun listSize(): Int {
        return viewModels!!.newListSize
    }

    private fun recyclerHeaderView(): MonthSelectorHeaderView {
        return requireView().findViewById<MonthSelectorHeaderView>(R.id.monthSelectorHeaderView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so a leftover choose-customer search is cleared before the
        // view is created.
        viewModels?.checkFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores into dataManager the filter chosen earlier, which the view model keeps across
        // view recreation.
        viewModels?.filter?.let { dataManager.onFilterChanged(it) }

        showBottomMenu(true)
        showActionButton(true)

        recyclerHeaderView().titleProvider = titleProvider
        // The header item captures the filter when it is built, so a new item must be set after
        // every filter change.
        recyclerHeaderView().setHeaderItem(viewModels!!.monthHeaderViewItem())
    }

    override fun onCustomerClick(customer: CustomerView) {
        dispatchAction(EditCustomer {
            navigate(
                R.id.action_customers_dest_to_newCustomerFragment,
                editCustomerBundle(customer.id),
            )
            showActionButton(false)
        })
    }

    override fun onEmptyViewClick() {
        dispatchAction(AddNewCustomerEvent() {
            navigate(
                R.id.action_customers_dest_to_newCustomerFragment,
                newCustomerBundle(),
            )
        })
    }

    override fun showEmptyState(emptyState: Boolean) {
        super.showEmptyState(emptyState)

        // With an empty list the header stays only while a state filter is applied
        val showHeader = if (emptyState) {
            viewModels?.filter != CustomerStateFilter.ALL
        } else {
            true
        }
        recyclerHeaderView().setVisible(showHeader)
    }

    override fun onActionButtonClicked() {
        dispatchAction(AddNewCustomerEvent() {
            navigate(
                R.id.action_customers_dest_to_newCustomerFragment,
                newCustomerBundle(),
            )
        })
    }

    override fun onActions(action: Actions) {
        Timber.w(action.toString())
        when (action) {
            is AddNewCustomerEvent -> {
                navigate(
                    R.id.action_customers_dest_to_newCustomerFragment,
                    newCustomerBundle(),
                )
                showActionButton(false)
            }

            is OpenFiltersDialog -> {
                // Uses the child fragment manager, so the dialog is attached to this fragment.
                showFilterDialog(childFragmentManager)
            }

            else -> {
                super.onActions(action)
            }
        }
    }

    private fun showFilterDialog(childFragmentManager: FragmentManager) {
        // Each option's code is the enum constant's name, so valueOf below maps a pick back to
        // that same constant.
        val items = CustomerStateFilter.values().map {
            FilterItem(it.name, it.value)
        }
        val dialog = BaseBottomListDialog.getInstance(
            title = getString(R.string.filter_by_state),
            options = items,
        )

        dialog.setOnItemClick {
            val type = CustomerStateFilter.valueOf((it as FilterItem).code)
            // Picking the filter already in force only dismisses the dialog. Otherwise dataManager
            // and the view model are updated, items are fetched again with true, and the header is
            // rebuilt.
            if (type != dataManager.filter) {
                dataManager.onFilterChanged(type)
                viewModels?.filter = type
                viewModels?.fetchItems(true)
                updateHeader()
            }
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Does nothing when no view model is found. Otherwise it replaces the header item so the state
     * column shows the new filter.
     */
    private fun updateHeader() {
        val headerItem = viewModels?.monthHeaderViewItem()
        headerItem?.let {
            requireView().findViewById<MonthSelectorHeaderView>(R.id.monthSelectorHeaderView)
                .setHeaderItem(it)
        }
    }

    companion object {
        /**
         * The fully qualified class name, e.g.
         * "com.dradarex.base.ui.main.setup.customer.CustomersFragment".
         */
        fun name(): String = CustomersFragment::class.java.name
    }
}
