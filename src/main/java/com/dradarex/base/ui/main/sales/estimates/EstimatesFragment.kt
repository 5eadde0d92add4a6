/*
 * Shows the list of estimates and fills the hooks of BaseInvoicesListFragment with
 * estimate-specific titles, empty-view texts, navigation targets and analytics events. The row
 * click, the empty-view button and the action button each dispatch an action. The callback of that
 * action opens the estimate editor and hides the action button. onActions handles the later
 * preview, conversion and new-estimate actions. The view model is scoped to MainActivity rather
 * than to this fragment, and the adapter's diff util reads its list size and search state. Swiping
 * a row left converts it to an invoice, or opens subscriptions for users without a plan.
 */
package com.dradarex.base.ui.main.sales.estimates

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddNewEstimateEvent
import com.dradarex.base.app.base.EditEstimate
import com.dradarex.base.app.base.InvoiceConverted
import com.dradarex.base.app.base.OpenPreview
import com.dradarex.base.app.base.OpenSubscriptions
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListFragment
import com.dradarex.base.ui.main.sales.baseinvoices.ItemData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.ui.main.sales.estimates.new_estimate.estimateBundle
import com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM
import com.dradarex.base.ui.main.sales.filters.newSalesFilterBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.editInvoiceBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.mobile.suppot.databind.ext.getViewModel

class EstimatesFragment : BaseInvoicesListFragment<InvoicesScreenViewItem, EstimatedData>() {

    /**
     * The id is read before dispatching so the callback opens the editor for the tapped estimate.
     */
    private val onItemClicked: (ItemData) -> Unit = { item ->
        val invoiceId = item.invoice.invoiceId
        dispatchAction(EditEstimate {
            navigate(R.id.action_estimates_dest_to_estimateFragment, estimateBundle(invoiceId))
            showActionButton(false)
        })

        Analytics.logClick(Analytics.AnalyticsActions.SET_UP_ESTIMATES_LIST_EDIT_ESTIMATE)
    }

    override fun title(): String = getString(R.string.estimates)

    override fun titleColor(): Int? = ContextCompat.getColor(requireContext(), R.color.gray_dark2x)

    override fun toolbarLeftIcon(): Drawable = requireContext().drawableCompat(R.drawable.ic_logo)

    /**
     * This is null when the host is not a MainActivity. salesFilterType and the diff util use !!
     * on it, so they would throw in that case.
     */
    override val viewModels: EstimatesListVM?
        get() = (activity as? MainActivity)?.getViewModel(EstimatesListVM::class)

    override fun emptyViewButtonText(): String = getString(R.string.empty_view_estimates_button)

    override fun emptyViewTitleText(): String = getString(R.string.empty_view_estimates_title)

    override fun emptyViewTitleTextFilters(): String = getString(R.string.empty_view_estimates_title_filters)

    override fun salesFilterType(): SalesFilterType = viewModels?.salesFilterType()!!

    /**
     * Each time the list resumes, for example after coming back from the editor, clear is called
     * on the activity-scoped EstimateVM.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.let { ViewModelProviders.of(it)[EstimateVM::class.java] }?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBottomMenu(true)
        showActionButton(true)
    }

    /**
     * OpenPreview shows the PDF path with share and done enabled. InvoiceConverted opens the
     * invoice editor for the new invoice's id. AddNewEstimateEvent opens the estimate editor with
     * an empty id. Any other action goes to the base class.
     */
    override fun onActions(action: Actions) {
        if (action is OpenPreview) {
            showInvoicePreview(
                action.path,
                getString(R.string.estimate_view),
                action.invoice.name,
                action.invoice.customerEmail,
                invoiceId = action.invoice.invoiceId,
                invoiceNo = action.invoice.number,
                showShare = true,
                showDone = true,
            )
        } else if (action is InvoiceConverted) {
            navigate(
                R.id.action_estimates_dest_to_editInvoice,
                editInvoiceBundle(action.invoice.id, true)
            )

            showActionButton(false)
        } else if (action is AddNewEstimateEvent) {
            navigate(R.id.action_estimates_dest_to_estimateFragment, estimateBundle(""))
            showActionButton(false)
        } else super.onActions(action)
    }

    override fun onEmptyViewClick() {
        dispatchAction(AddNewEstimateEvent {
            navigate(R.id.action_estimates_dest_to_estimateFragment, estimateBundle(""))
            showActionButton(false)
        })

        Analytics.logClick(Analytics.AnalyticsActions.SET_UP_ESTIMATES_LIST_ADD_NEW_ESTIMATE)
    }

    /**
     * This does the same as onEmptyViewClick and logs the same analytics event, so both entry
     * points count together.
     */
    override fun onActionButtonClicked() {
        dispatchAction(AddNewEstimateEvent {
            navigate(R.id.action_estimates_dest_to_estimateFragment, estimateBundle(""))
            showActionButton(false)
        })

        Analytics.logClick(Analytics.AnalyticsActions.SET_UP_ESTIMATES_LIST_ADD_NEW_ESTIMATE)
    }

    override fun openFilters() {
        navigate(R.id.action_estimates_dest_to_filters, newSalesFilterBundle(salesFilterType()))
        showActionButton(false)
    }

    /**
     * The diff util asks the view model for the new list size and whether the search query
     * changed. viewModels must be available whenever the adapter diffs.
     */
    override fun createAdapter(): EstimatesScreenAdapter<EstimateView> {
        return EstimatesScreenAdapter(
            object : UpdateEdgesDiffUtil<InvoicesScreenViewItem>() {
                override fun newListSize(): Int {
                    return viewModels!!.newListSize
                }

                override fun searchQueryChanged(): Boolean {
                    return viewModels!!.searchQueryHasChanged
                }
            },
            onItemClicked
        )
    }

    override fun onEditItem(viewItem: ViewItem) {
        // The cast means only EstimateView rows may reach this method.
        viewModels?.previewEstimate(viewItem as EstimateView)
        Analytics.logClick(Analytics.AnalyticsActions.SET_UP_ESTIMATES_LIST_PDF_DETAILS)
    }

    // Swiping converts the estimate to an invoice; without a subscription or trial the subscriptions screen opens instead.
    override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
        if (session.profile?.hasSubscriptionOrTrial() == true) {
            if (viewItem is EstimateView) {
                // The row is flagged and rebound at its position before conversion starts, so it
                // can show its animation.
                viewItem.shouldAnimate = true
                adapter.notifyItemChanged(position)
                viewModels?.convertToInvoice(viewItem)
            }
            // clearCallback and the full refresh run in both branches, so the swiped row is
            // redrawn in place whether or not it was converted.
            clearCallback()
            adapter.notifyDataSetChanged()
        } else {
            // Without a subscription or trial the row is still flagged for animation, but
            // convertToInvoice is not called.
            if (viewItem is EstimateView) {
                viewItem.shouldAnimate = true
            }
            dispatchAction(OpenSubscriptions)
            clearCallback()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Each fragment instance creates its own EstimatesDataManager.
     */
    override val dataManager: DataManager<InvoicesScreenViewItem, EstimatedData> = EstimatesDataManager()

    companion object {
        // Returns the fully qualified class name, for callers that need a stable string for this
        // screen.
        fun name(): String = EstimatesFragment::class.java.name
    }

    /**
     * This is a fixed literal, so renaming the class does not change the name reported to
     * analytics.
     */
    override fun analyticsScreenName(): String = "EstimatesFragment"

    override fun attachToolbar(): Boolean = true

    /**
     * Uses the same drawable id as toolbarLeftIcon.
     */
    override fun iconLeftTag(): Int = R.drawable.ic_logo
}
