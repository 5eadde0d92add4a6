/*
 * Runs the refunds list screen by filling the shared invoice-list fragment with refund texts, a
 * refund data manager and a refund adapter. A row tap calls RefundsListVM.previewRefund, whose
 * OpenPreview action comes back through onActions to open the PDF. The empty-view button, edit and
 * left swipe wrap their UI work in actions sent through dispatchAction. The view model is fetched
 * from the host MainActivity on every access.
 */
package com.dradarex.base.ui.main.sales.refunds

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddNewSaleEvent
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.EditSale
import com.dradarex.base.app.base.OpenPreview
import com.dradarex.base.app.base.RemoveRefund
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListFragment
import com.dradarex.base.ui.main.sales.baseinvoices.ItemData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.ui.main.sales.invoices.newsale.newSaleBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.Analytics.AnalyticsActions.REFUND_LIST_ADD_NEW
import com.dradarex.base.utils.Analytics.AnalyticsActions.REFUND_LIST_EDIT_ITEM
import com.dradarex.base.utils.Analytics.AnalyticsActions.REFUND_LIST_PDF_DETAILS
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.mobile.suppot.databind.ext.getViewModel

class RefundsFragment :
    BaseInvoicesListFragment<InvoicesScreenViewItem, RefundsData>() {

    /**
     * Starts the PDF download for the tapped row; the click is logged even when no view model is
     * found.
     */
    private val onItemClicked: (ItemData) -> Unit = {
        viewModels?.previewRefund(it)
        Analytics.logClick(REFUND_LIST_PDF_DETAILS)
    }

    /**
     * Yields null whenever the host is not a MainActivity, which the !! uses below turn into
     * exceptions.
     */
    override val viewModels: RefundsListVM? get() =
        (activity as? MainActivity)?.getViewModel(RefundsListVM::class)

    override fun emptyViewButtonText() = getString(R.string.empty_view_refund_button)

    override fun emptyViewTitleText(): String = getString(R.string.empty_view_refund_title)

    override fun emptyViewTitleTextFilters(): String =
        getString(R.string.empty_view_refund_title_filters)

    /**
     * Requires a MainActivity host, because the !! throws when viewModels returns null.
     */
    override fun salesFilterType(): SalesFilterType = viewModels?.salesFilterType()!!

    override fun onActions(action: Actions) {
        // Only OpenPreview is handled here; the preview offers both share and done, and every
        // other action falls through to the base class.
        when (action) {
            is OpenPreview -> showInvoicePreview(
                path = action.path,
                title = getString(R.string.refund_view),
                clientEmail = action.invoice.customerEmail,
                clientName = action.invoice.name,
                invoiceNo = action.invoice.number,
                invoiceId = action.invoice.invoiceId,
                showShare = true,
                showDone = true,
            )

            else -> super.onActions(action)
        }
    }

    override fun createAdapter(): RefundsScreenAdapter<RefundsView> =
        RefundsScreenAdapter(
            object : UpdateEdgesDiffUtil<InvoicesScreenViewItem>() {
                // Throws during diffing if the host is not a MainActivity.
                override fun newListSize() = viewModels!!.newListSize
                override fun searchQueryChanged(): Boolean = viewModels!!.searchQueryHasChanged
            }, onItemClicked
        )

    override fun onEmptyViewClick() {
        dispatchAction(
            AddNewSaleEvent {
                navigate(R.id.action_setup_dest_to_refundFragment, newSaleBundle())
            }
        )
        Analytics.logClick(REFUND_LIST_ADD_NEW)
    }

    override val dataManager: DataManager<InvoicesScreenViewItem, RefundsData> =
        RefundsDataManager()

    override fun onEditItem(viewItem: ViewItem) {
        dispatchAction(
            EditSale {
                // Editing is not offered for refunds: this action only shows a dialog saying the
                // feature is blocked.
                activity?.showConfirmationDialog(
                    getString(R.string.refund),
                    getString(R.string.blocked_feature_refunds)
                )
            }
        )
        Analytics.logClick(REFUND_LIST_EDIT_ITEM)
    }

    /**
     * Swipes on rows other than RefundsView do nothing, and their swipe callback is not cleared.
     */
    override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
        if (viewItem is RefundsView) {
            // Clearing the swipe and redrawing the list puts the row back in place before deletion
            // is asked, so declining the dialog leaves it shown.
            clearCallback()
            adapter.notifyDataSetChanged()
            dispatchAction(RemoveRefund {
                (activity as? BaseActivity<*, *>)?.apply {
                    // The position captured at swipe time is passed unchanged to removeItem, and
                    // only when the user accepts.
                    showDeleteConfirmation(
                        this@RefundsFragment.getString(R.string.delete_confirmation, viewItem.number),
                        onAccept = {
                            this@RefundsFragment.viewModels?.removeItem(viewItem, position)
                        }
                    )
                }
            })
        }
    }

    override fun analyticsScreenName(): String = "RefundList"

    companion object {

        fun name(): String = RefundsFragment::class.java.name
    }
}
