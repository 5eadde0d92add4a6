/*
 * Hosts the sales screen as a tabbed fragment whose tab list and selection come from SalesVM,
 * fetched from the hosting MainActivity so that state lives at activity scope. Actions raised by
 * the view model arrive in onActions, which opens the matching creation screen with a fresh
 * new-sale bundle. Each time the screen resumes, it clears the local stock cache and the
 * activity-scoped sale, estimate, credit note and refund view models, so the next creation screen
 * starts empty instead of holding what the previous one left.
 */
package com.dradarex.base.ui.main.sales

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.app.data.StocksRepository
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddNewCreditNoteEvent
import com.dradarex.base.app.base.AddNewEstimateEvent
import com.dradarex.base.app.base.AddNewRefundEvent
import com.dradarex.base.app.base.AddNewSaleEvent
import com.dradarex.base.controllers.analytics.AnalyticsController
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.TabbedScreenFragment
import com.dradarex.base.ui.main.sales.add_creditnote_refund.CreditNoteVM
import com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM
import com.dradarex.base.ui.main.sales.invoices.newsale.newSaleBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.mobile.suppot.databind.ext.getViewModel
import org.koin.core.component.inject

class SalesFragment : TabbedScreenFragment<SalesScreenTab, SalesVM>() {

    private val stocksRepository: StocksRepository by inject()

    private val analyticsController: AnalyticsController by inject()

    /**
     * Returns null when the fragment is not attached to a MainActivity; otherwise it returns the
     * activity-scoped instance, which is shared with anything else that asks that activity for
     * SalesVM.
     */
    override val viewModels: SalesVM? get() {
        return (activity as? MainActivity)?.getViewModel(SalesVM::class)
    }

    override fun toolbarLeftIcon(): Drawable = requireContext().drawableCompat(R.drawable.logo_small)

    override fun title(): String = getString(R.string.sales)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shows the bottom menu before the base class builds the view.
        showBottomMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    /**
     * Only the four add events are handled here; every other action goes to the base class.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is AddNewSaleEvent -> {
                navigate(R.id.action_sales_dest_to_saleFragment, newSaleBundle())
                Analytics.logClick(Analytics.AnalyticsActions.SET_UP_INVOICES_LIST_ADD_NEW_INVOICE)
                // A new sale is the only action here that also logs analytics, both as a click and
                // as an onboarding step.
                analyticsController.logOnBoardingAction(Analytics.AnalyticsActions.ONBOARDING_CLICK_ADD_INVOICE_INV_LIST)
            }
            is AddNewCreditNoteEvent -> navigate(R.id.action_sales_dest_to_creditNoteFragment, newSaleBundle())
            is AddNewRefundEvent -> navigate(R.id.action_sales_dest_to_refundFragment, newSaleBundle())
            is AddNewEstimateEvent -> navigate(R.id.action_sales_dest_to_estimateFragment, newSaleBundle())
            else -> super.onActions(action)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a creation screen, so any draft left in
        // the stock cache or these view models is dropped.
        stocksRepository.clearLocalStock()
        (activity as? MainActivity)?.let {
            ViewModelProviders.of(it).get(BaseSaleVM::class.java)?.clear()
        }
        (activity as? MainActivity)?.let {
            ViewModelProviders.of(it).get(EstimateVM::class.java)?.clear()
        }
        // Credit notes and refunds share CreditNoteVM, kept apart by their keys
        ViewModelProviders.of((activity as? MainActivity)!!).get("com.dradarex.base.arguments.CREDIT_NOTE", CreditNoteVM::class.java)?.clear()
        ViewModelProviders.of((activity as? MainActivity)!!).get("com.dradarex.base.arguments.REFUND", CreditNoteVM::class.java)?.clear()
    }

    override fun iconLeftTag() = R.drawable.logo_small
}
