/*
 * Shows the set-up flow's customer list backed by PaginatedCustomersVM, which it looks up through
 * the hosting MainActivity. Tapping a customer goes to the base class's onEditItem. The empty view
 * dispatches AddNewCustomerEvent with a step that opens the new-customer screen from the setup
 * destination and logs two analytics events.
 */
package com.dradarex.base.ui.main.setup.customer

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dradarex.base.R
import com.dradarex.base.app.base.AddNewCustomerEvent
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerView
import com.dradarex.base.ui.main.setup.new_customer.newCustomerBundle
import com.dradarex.base.utils.Analytics
import com.mobile.suppot.databind.ext.getViewModel

class PaginatedCustomersFragment : BaseCustomersFragment(true) {

    override val statusBarColor: Int get() {
        return ContextCompat.getColor(requireContext(), R.color.gray_light)
    }

    override val viewModels: PaginatedCustomersVM? get() {
        return (activity as? MainActivity)?.getViewModel(PaginatedCustomersVM::class)
    }

    /**
     * Throws when the host is not a MainActivity, since the model is then null.
     */
    override fun listSize(): Int {
        return viewModels!!.newListSize
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears a leftover choose-customer search before the view is created.
        viewModels?.checkFilters()
    }

    override fun onCustomerClick(customer: CustomerView) {
        onEditItem(customer)
    }

    override fun onEmptyViewClick() {
        dispatchAction(AddNewCustomerEvent() {
            navigate(
                R.id.action_setup_dest_to_newCustomerFragment,
                newCustomerBundle(null),
            )
            Analytics.logClick(Analytics.AnalyticsActions.SET_UP_CUSTOMERS_LIST_ADD_NEW_CUSTOMER)
            analyticsController.logOnBoardingAction(Analytics.AnalyticsActions.ONBOARDING_CLICK_FIRST_TIME_ADD_CUSTOMER)
        })
    }

    companion object {
        fun name(): String = PaginatedCustomersFragment::class.java.name
    }
}
