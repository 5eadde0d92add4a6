/*
 * Builds the dashboard from HomeVM: a pager of sales-against-expenses pages with dots and arrow
 * buttons, and two UnpaidInvoicesView lists whose adapters and paging listener belong to the view
 * model. Observed view model data rebuilds the pager when the budget list arrives and refreshes
 * each list when its data changes. Actions from the view model drive navigation, settings and
 * dialogs; RefreshHomeData and UpdateHomeData both reload through loadData. Each view creation
 * checks for updates, may offer the web platform and then marks onboarding complete.
 */
package com.dradarex.base.ui.main.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddBusiness
import com.dradarex.base.app.base.AddNewCustomerEvent
import com.dradarex.base.app.base.AddNewEstimateEvent
import com.dradarex.base.app.base.AddNewSaleEvent
import com.dradarex.base.app.base.EditInvoice
import com.dradarex.base.app.base.OpenSettings
import com.dradarex.base.app.base.OpenSubscriptionScreen
import com.dradarex.base.app.base.OpenUpdateDialog
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentHomeBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.home.salesExpenses.SalesExpensesAdapter
import com.dradarex.base.ui.main.sales.invoices.newsale.editInvoiceBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.newSaleBundle
import com.dradarex.base.ui.main.setup.new_customer.newCustomerBundle
import com.dradarex.base.ui.settings.main.business.preview.newBusinessBundle
import com.dradarex.base.ui.settings.showAvailableSubscriptions
import com.dradarex.base.ui.settings.startSettingsActivity
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.UnpaidInvoicesView
import com.dradarex.base.utils.ui.dialogs.showUpdateDialog
import com.dradarex.base.utils.ui.dialogs.showWebPlatformDialogOnPhone
import com.dradarex.base.utils.ui.dialogs.showWebPlatformDialogOnTablet
import com.mobile.suppot.databind.ext.getViewModel
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Dashboard: sales against expenses per month, who owes me and, in the DradaRex variant, what I
 * owe. The view model is taken from MainActivity, so it outlives tab switches.
 */
class HomeFragment : ToolbarFragment<FragmentHomeBinding, HomeVM>() {

    companion object {}

    /**
     * Null when the fragment is not attached to a MainActivity, so each use of the view model
     * below returns early or skips in that case.
     */
    override val viewModels: HomeVM? get() = (activity as? MainActivity)?.getViewModel(HomeVM::class)
    override fun getLayoutId() = R.layout.fragment_home
    /**
     * 3 is the same id the toolbar bindings accept for vm.
     */
    override fun getBindingVariable() = 3

    override fun title(): String? = session.currentBusiness.companyName
    override fun toolbarLeftIcon(): Drawable? = requireContext().drawableCompat(R.drawable.logo_small)
    override fun iconLeftTag() = R.drawable.logo_small
    override fun toolbarRightIcon(): Drawable? = requireContext().drawableCompat(R.drawable.ic_settings)
    override fun toolbarRightDescription(): String = getString(R.string.settings)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Called before the base class builds the view, so the bottom menu shows as soon as this
        // tab opens.
        showBottomMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModels ?: return
        val pager = view.findViewById<ViewPager>(R.id.vpSalesExpenses)
        val dots = view.findViewById<DotsIndicator>(R.id.piSalesExpenses)
        val unpaidInvoicesView = view.findViewById<UnpaidInvoicesView>(R.id.unpaidInvoicesView)
        val unpaidExpensesView = view.findViewById<UnpaidInvoicesView>(R.id.unpaidExpensesView)

        // An adapter without data is set first, so the dots and arrows work before budgetList
        // delivers.
        pager.adapter = SalesExpensesAdapter(childFragmentManager)
        dots.setViewPager(pager)
        // ViewPager clamps the index, so back on the first page or next on the last page does
        // nothing.
        view.findViewById<View>(R.id.ivArrowBack).setOnClickListener { pager.currentItem = pager.currentItem - 1 }
        view.findViewById<View>(R.id.ivArrowNext).setOnClickListener { pager.currentItem = pager.currentItem + 1 }

        unpaidInvoicesView.title = getString(R.string.who_owes_me)
        unpaidInvoicesView.loadMoreListener = vm.loadMoreListener
        unpaidInvoicesView.adapter = vm.unpaidInvoicesAdapter
        unpaidExpensesView.title = getString(R.string.what_i_owe)
        unpaidExpensesView.adapter = vm.unpaidExpensesAdapter
        // Visibility is read once here; a later change of showUnpaidExpenses does not show or hide
        // the list until the view is built again.
        unpaidExpensesView.setVisible(vm.showUnpaidExpenses.value == true)

        vm.budgetList.observe {
            // A new adapter on each delivery replaces all pages, so the dots must be bound to the
            // pager again.
            pager.adapter = SalesExpensesAdapter(childFragmentManager, it)
            dots.setViewPager(pager)
            // The newest month is the last page.
            pager.currentItem = SalesExpensesAdapter.NUM_ITEMS - 1
        }
        vm.unpaidInvoicesChanged.observe { unpaidInvoicesView.refresh() }
        vm.unpaidExpensesChanged.observe { unpaidExpensesView.refresh() }
        view.findViewById<View>(R.id.toolbarTitle)?.setOnClickListener {
            vm.showBusinessChooseDialog(childFragmentManager)
        }

        vm.checkUpdates()
        // First visit: offer the web platform; accepting asks the server to e-mail its link.
        if (!session.onboardingComplete) {
            // A smallest width of 600dp is the usual tablet threshold, so large screens get the
            // tablet dialog.
            if (resources.configuration.smallestScreenWidthDp >= 600) {
                activity?.showWebPlatformDialogOnTablet(onAccept = { vm.sendEmailAboutWebPlatform(true) })
            } else {
                activity?.showWebPlatformDialogOnPhone { vm.sendEmailAboutWebPlatform(false) }
            }
        }
        // Runs whether or not the dialog was shown or accepted.
        vm.markOnBoardingComplete()
        vm.sendNotificationsDetails()
    }

    override fun onResume() {
        super.onResume()
        viewModels?.refreshDataWhenBusinessHasBeenAdded()
    }

    override fun onActions(action: Actions) {
        when (action) {
            is RefreshHomeData -> {
                (activity as? MainActivity)?.viewModels?.onBusinessChange()
                loadData()
            }
            is UpdateHomeData -> loadData()
            is AddNewSaleEvent -> navigate(R.id.action_home_dest_to_saleFragment, newSaleBundle())
            is AddNewEstimateEvent -> navigate(R.id.action_home_dest_to_estimateFragment, newSaleBundle())
            is AddNewCustomerEvent -> navigate(R.id.action_home_dest_to_newCustomerFragment, newCustomerBundle())
            is EditInvoice -> navigate(R.id.action_home_dest_to_editInvoiceFragment, editInvoiceBundle(action.invoiceId))
            is AddBusiness -> navigate(R.id.action_home_dest_to_businessFragment, newBusinessBundle(comesFromHomeScreen = true))
            is OpenSettings -> activity?.startSettingsActivity()
            is OpenSubscriptionScreen -> activity?.showAvailableSubscriptions()
            is OpenUpdateDialog -> activity?.showUpdateDialog()
            else -> super.onActions(action)
        }
    }

    /**
     * Reloads the title, the monthly sums and the first page of each owed list for the current
     * business.
     */
    private fun loadData() {
        val vm = viewModels ?: return
        setTitle(session.currentBusiness.companyName)
        vm.getSummaryList()
        // Asks for page 1, which restarts the who-owes-me list through the same listener its list
        // view uses for paging.
        vm.loadMoreListener.onLoadMore(1)
        // The what-I-owe list is refreshed only when the view model shows it.
        if (vm.showUnpaidExpenses.value == true) {
            vm.refreshUnpaidExpenses()
        }
    }
}
