/*
 * Screen that lists customers so one can be picked for a sale or credit, or so a new one can be
 * created or an existing one edited. On creation it has AllCustomersVM drop leftover searches. A
 * chosen active customer is sent as a CustomerOption through MainActivity's view model channel,
 * and the screen then goes back. The add and edit paths navigate to the new-customer screen,
 * carrying the optional go-back destination read from the arguments.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.app.base.navigation.Destination
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.CustomerOption
import com.dradarex.base.ui.main.setup.customer.BaseCustomersFragment
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerView
import com.dradarex.base.ui.main.setup.new_customer.editCustomerBundle
import com.dradarex.base.ui.main.setup.new_customer.newCustomerBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.letBoth

class ChooseCustomerForSaleOrCreditFragment : BaseCustomersFragment() {

    /**
     * Read under the same key that newCustomerForSaleOrCreditFragment writes; it is null when
     * arguments are missing or hold another type, and is passed on as-is to both the new and edit
     * bundles.
     */
    private val goBackDestination by lazy {
        arguments?.get("com.dradarex.base.arguments.GO_BACK_DESTINATION") as? Destination
    }

    override val viewModels: AllCustomersVM? get() = getViewModel(AllCustomersVM::class)

    override fun title() = getString(R.string.choose_customer)

    override fun titleColor() = ContextCompat.getColor(requireContext(), R.color.gray_dark2x)

    /**
     * Count written by AllCustomersVM.prepareData.
     */
    override fun listSize() = viewModels!!.newListSize

    companion object {
        fun name(): String = ChooseCustomerForSaleOrCreditFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the list does not start under a search left over from
        // the setup or choose customer lists.
        viewModels?.checkFilters()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showActionButton(true)

        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(
            requireActivity(),
            "SalesChooseCustomer",
            null
        );
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, since the title lives in MainActivity's view model, which
        // other screens share.
        letBoth(viewModels, (activity as? MainActivity)?.viewModels) { _, parentViewModel ->
            parentViewModel.title.value = getString(R.string.choose_customer)
            setIconLeftTag(R.drawable.ic_arrow_back)
            setActionIconLeft(
                ContextCompat.getDrawable(
                    App.appCtx(),
                    R.drawable.ic_arrow_back
                )
            )
        }
    }

    override fun onActions(action: Actions) {
        when (action) {
            is AddCustomerAction -> addCustomer()
            else -> super.onActions(action)
        }
    }

    /**
     * Only CustomerView items open the editor, with their id; other item types are ignored.
     */
    override fun onEditItem(viewItem: ViewItem) {
        when (viewItem) {
            is CustomerView -> {
                navigate(
                    R.id.action_allCustomersFragment_to_newCustomerFragment,
                    editCustomerBundle(viewItem.id, goBackDestination = goBackDestination)
                )
                Unit
            }
            else -> Unit
        }

    }

    override fun attachToolbar(): Boolean = true

    override fun onActionButtonClicked() {
        addCustomer()
    }

    override fun onEmptyViewClick() {
        addCustomer()
    }

    /**
     * Reached from an AddCustomerAction, the action button and the empty view alike; each
     * navigation also logs the onboarding add-customer click.
     */
    private fun addCustomer() {
        navigate(
            R.id.action_allCustomersFragment_to_newCustomerFragment,
            newCustomerBundle(goBackDestination = goBackDestination)
        )

        analyticsController.logOnBoardingAction(Analytics.AnalyticsActions.ONBOARDING_CLICK_FIRST_TIME_ADD_CUSTOMER)
    }

    override fun onCustomerClick(customer: CustomerView) {
        // Only active customers are handed back; a null due becomes an empty string in the
        // CustomerOption.
        if (customer.isActive) {
            (activity as? MainActivity)?.viewModels?.dispatchChannelAction(
                UniversalList(
                    CustomerOption(
                        customer.id,
                        customer.name,
                        customer.due?.toString() ?: "",
                        customer.terms,
                        customer.email
                    )
                )
            )
            (activity as? MainActivity)?.onBackPressed()
        } else {
            // Inactive customers keep the screen open and only show a short error toast.
            Toast.makeText(
                requireContext(),
                getString(R.string.error_inactive_customer),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
