/*
 * Hosts the tabbed setup screen, whose tabs come from SetupScreenTab, inside MainActivity, and
 * turns actions from those tabs into navigation, analytics logging, CSV sharing and an options
 * dialog. Its SetupVM is taken from the activity's view models, so other parts of MainActivity
 * that ask for it get the same instance. onActions handles the add, edit, menu and business-change
 * events, hides the action button before most navigations, and passes any other action to the base
 * class. Each onResume clears cached stock and the draft state of several activity-scoped sale,
 * estimate, product, credit-note and refund view models.
 */
package com.dradarex.base.ui.main.setup

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.app.data.StocksRepository
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddNewCreditNoteEvent
import com.dradarex.base.app.base.AddNewCustomerEvent
import com.dradarex.base.app.base.AddNewRefundEvent
import com.dradarex.base.app.base.AddNewSupplierEvent
import com.dradarex.base.app.base.AddServiceItemEvent
import com.dradarex.base.app.base.AddStockItemEvent
import com.dradarex.base.app.base.EditStock
import com.dradarex.base.app.base.OnBusinessChanged
import com.dradarex.base.app.base.OpenOptionMenu
import com.dradarex.base.app.base.ShareCsvFile
import com.dradarex.base.controllers.analytics.AnalyticsController
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.TabbedScreenFragment
import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM
import com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM
import com.dradarex.base.ui.main.sales.invoices.newsale.newSaleBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.ui.main.setup.new_customer.newCustomerBundle
import com.dradarex.base.ui.main.setup.new_product.newProductBundle
import com.dradarex.base.ui.main.setup.new_product.ProductVM
import com.dradarex.base.ui.main.setup.new_service.newServiceBundle
import com.dradarex.base.ui.main.setup.new_supplier.newSupplierBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.Analytics.AnalyticsActions.BOTTOM_MENU_SET_UP_SELECTED
import com.dradarex.base.utils.Analytics.AnalyticsActions.ONBOARDING_CLICK_FIRST_TIME_ADD_CUSTOMER
import com.dradarex.base.utils.Analytics.AnalyticsActions.SET_UP_CUSTOMERS_LIST_ADD_NEW_CUSTOMER
import com.dradarex.base.utils.Analytics.AnalyticsActions.SET_UP_SERVICE_LIST_ADD_NEW_SERVICE
import com.dradarex.base.utils.Analytics.AnalyticsActions.SET_UP_STOCK_LIST_ADD_NEW_STOCK
import com.dradarex.base.utils.Analytics.AnalyticsActions.SET_UP_SUPPLIER_LIST_ADD_NEW_SUPPLIER
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.shareCsvFile
import com.dradarex.base.utils.ui.adapter.StringOption
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.mobile.suppot.databind.ext.getViewModel

import org.koin.core.component.inject

import timber.log.Timber

class SetupFragment : TabbedScreenFragment<SetupScreenTab, SetupVM>() {
    companion object {}

    private val stocksRepository: StocksRepository by inject()
    private val analyticsController: AnalyticsController by inject()

    /**
     * Looked up again on each access and null when the fragment has no MainActivity host, which is
     * why every use below goes through a safe call.
     */
    override val viewModels: SetupVM? get() =
        (activity as? MainActivity)?.getViewModel(SetupVM::class)


    override fun toolbarLeftIcon(): Drawable {
        return requireContext().drawableCompat(R.drawable.ic_logo)
    }

    override fun iconLeftTag(): Int {
        return R.drawable.ic_logo
    }

    override fun title(): String {
        return getString(R.string.more)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a new view starts with the bottom menu and action
        // button visible, whatever an earlier navigation hid.
        showBottomMenu(true)
        showActionButton(true)
        Analytics.logClick(BOTTOM_MENU_SET_UP_SELECTED)

    }

    override fun onActions(action: Actions) {
        Timber.w(action.toString())
        when (action) {
            is AddNewCustomerEvent -> {
                // The action button is hidden before opening the customer form; the supplier
                // branch below does not hide it.
                showActionButton(false)
                navigate(
                    R.id.action_setup_dest_to_newCustomerFragment,
                    newCustomerBundle(action.containerId)
                )
                Analytics.logClick(SET_UP_CUSTOMERS_LIST_ADD_NEW_CUSTOMER)
                // Besides the plain click event, the first-time add-customer onboarding step is
                // logged through the injected controller.
                analyticsController.logOnBoardingAction(ONBOARDING_CLICK_FIRST_TIME_ADD_CUSTOMER)
            }
            is AddNewSupplierEvent -> {
                navigate(
                    R.id.action_setup_dest_to_supplierFragment,
                    newSupplierBundle(action.containerId)
                )
                Analytics.logClick(SET_UP_SUPPLIER_LIST_ADD_NEW_SUPPLIER)
            }
            is AddServiceItemEvent -> {
                showActionButton(false)
                navigate(R.id.action_setup_dest_to_serviceFragment, newServiceBundle())
                Analytics.logClick(SET_UP_SERVICE_LIST_ADD_NEW_SERVICE)
            }
            is AddStockItemEvent -> {
                showActionButton(false)
                navigate(R.id.action_setup_dest_to_productFragment, newProductBundle())
                Analytics.logClick(SET_UP_STOCK_LIST_ADD_NEW_STOCK)
            }
            is EditStock -> {
                // This branch does no navigation itself; it only hides the button and then lets
                // the base class handle the edit.
                showActionButton(false)
                super.onActions(action)
            }
            is AddNewRefundEvent -> {
                showActionButton(false)
                // Refund and credit note forms both start from newSaleBundle(), so which form
                // opens depends only on the navigation action id.
                navigate(R.id.action_setup_dest_to_refundFragment, newSaleBundle())
            }
            is AddNewCreditNoteEvent -> {
                showActionButton(false)
                navigate(R.id.action_setup_dest_to_creditNoteFragment, newSaleBundle())
            }
            is OpenOptionMenu -> {
                showMenuOptions()
            }
            is ShareCsvFile -> {
                shareCsvFile(action.filePath)
            }
            is OnBusinessChanged -> {
                // A business change rebuilds the tabs through the shared view model; nothing
                // happens if the view model cannot be resolved.
                viewModels?.updateTabs()

            }
            else -> {
                super.onActions(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, so coming back from any child form
        // drops its local stock and draft data.
        stocksRepository.clearLocalStock()
        (activity as? MainActivity)?.let { ViewModelProviders.of(it).get(BaseSaleVM::class.java).clear() }
        (activity as? MainActivity)?.let { ViewModelProviders.of(it).get(EstimateVM::class.java).clear() }
        (activity as? MainActivity)?.let { ViewModelProviders.of(it).get(ProductVM::class.java).clearData() }
        // Credit notes and refunds use the same CreditNoteVM class under two different keys, so
        // they are two separate instances and each is cleared; the !! throws NullPointerException
        // when the host is not a MainActivity, unlike the safe calls above.
        ViewModelProviders.of((activity as? MainActivity)!!)
            .get("com.dradarex.base.arguments.CREDIT_NOTE", CreditNoteVM::class.java).clear()
        ViewModelProviders.of((activity as? MainActivity)!!)
            .get("com.dradarex.base.arguments.REFUND", CreditNoteVM::class.java).clear()
        // The app-wide safety-screen delay is switched off every time this screen resumes.
        App.setSafetyScreenDelayActive(false)
    }

    private fun showMenuOptions() {
        // The title is kept in a local so the click handler can compare against the same localized
        // text that built the option.
        val exportProductsTitle = getString(R.string.export_products)
        val dialog = BaseBottomListDialog.getInstance(getString(R.string.choose_option),
            null, false, listOf(StringOption(exportProductsTitle))
        )
        dialog.setOnItemClick {

            // Options are matched by their display name, so renaming the string resource keeps
            // both sides in step.
            if (it.name() == exportProductsTitle) {
                viewModels?.exportProductList()
            }
            // The dialog closes after any item click, whether or not it matched the export option.
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }
}
