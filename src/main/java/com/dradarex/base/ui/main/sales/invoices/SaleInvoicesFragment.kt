/*
 * Shows the sales invoice list and turns taps, swipes, the empty-view button and the floating
 * action button into actions handed to dispatchAction, whose blocks navigate to the new-invoice,
 * edit-invoice or filter screens. The list data comes from SaleInvoicesDataManager, while
 * InvoicesListVM, looked up from the hosting MainActivity, supplies filter type, list-size and
 * search state and the status changes. Actions coming back are routed through onActions, which
 * opens a PDF preview or refreshes the adapter. After each load, onDataLoaded checks the view
 * model for a just-converted invoice and sends the user to edit it.
 */
package com.dradarex.base.ui.main.sales.invoices

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddNewSaleEvent
import com.dradarex.base.app.base.ChangeSentStatus
import com.dradarex.base.app.base.EditSale
import com.dradarex.base.app.base.InvoiceUpdated
import com.dradarex.base.app.base.MarkFullyPaid
import com.dradarex.base.app.base.OpenPreview
import com.dradarex.base.app.base.OpenPreviewViewAfterConvert
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListFragment
import com.dradarex.base.ui.main.sales.baseinvoices.InvoicesScreenAdapter
import com.dradarex.base.ui.main.sales.baseinvoices.ItemData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.ui.main.sales.filters.newSalesFilterBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.editInvoiceBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.newSaleBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreview
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.Analytics.AnalyticsActions.BOTTOM_MENU_SALE_SELECTED
import com.dradarex.base.utils.Analytics.AnalyticsActions.SET_UP_INVOICES_LIST_ADD_NEW_INVOICE
import com.dradarex.base.utils.Analytics.AnalyticsActions.SET_UP_INVOICES_LIST_EDIT_INVOICE
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.mobile.suppot.databind.ext.getViewModel

class SaleInvoicesFragment : BaseInvoicesListFragment<InvoicesScreenViewItem, SaleInvoicesData>() {

    /**
     * Reverted invoices are not editable here and only ask the view model for a preview; any other
     * invoice gets an EditSale action whose block navigates to the edit screen with the invoice
     * id, logs the click and hides the action button.
     */
    private val onItemClicked: (ItemData) -> Unit = {
        val invoiceId = it.invoice.invoiceId
        if (it.invoice.isRevert) {
            viewModels?.loadInvoicePreview(it.invoice)
        } else {
            dispatchAction(EditSale {
                navigate(R.id.action_invoices_dest_to_editInvoiceFragment, editInvoiceBundle(invoiceId))
                Analytics.logClick(SET_UP_INVOICES_LIST_EDIT_INVOICE)
                showActionButton(false)
            })
        }
    }

    /**
     * Built once per fragment instance and handed to the base list class, which uses it to turn
     * SaleInvoicesData into view items.
     */
    override val dataManager: DataManager<InvoicesScreenViewItem, SaleInvoicesData> = SaleInvoicesDataManager()

    override fun title(): String = getString(R.string.invoices)
    override fun titleColor(): Int? = ContextCompat.getColor(requireContext(), R.color.gray_dark2x)
    override fun toolbarLeftIcon(): Drawable? = requireContext().drawableCompat(R.drawable.ic_logo)
    /**
     * Evaluated on every access and scoped to MainActivity, so the same view model is shared with
     * other screens of that activity; null whenever the fragment is not attached to a
     * MainActivity.
     */
    override val viewModels: InvoicesListVM? get() = (activity as? MainActivity)?.getViewModel(InvoicesListVM::class)
    override fun emptyViewButtonText(): String = getString(R.string.empty_view_invoices_button)
    override fun emptyViewTitleText(): String = getString(R.string.empty_view_invoices_title)
    override fun emptyViewTitleTextFilters(): String = getString(R.string.empty_view_invoices_title_filters)
    /**
     * Throws if viewModels is null or returns null, so it must only be called while attached to
     * MainActivity.
     */
    override fun salesFilterType(): SalesFilterType = viewModels?.salesFilterType()!!
    override fun analyticsScreenName(): String = "SalesInvoiceList"
    override fun attachToolbar(): Boolean = true
    override fun iconLeftTag(): Int = R.drawable.ic_logo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every time the view is created, the bottom menu and action button are shown again and
        // the bottom-menu selection is logged, including on returns from screens that hid the
        // button.
        showBottomMenu(true)
        showActionButton(true)
        Analytics.logClick(BOTTOM_MENU_SALE_SELECTED)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.getViewModel(BaseSaleVM::class)?.clear()
    }

    override fun onActions(action: Actions) {
        when (action) {
            is OpenPreview -> {
                // A regular preview takes name and email straight from the invoice, whereas the
                // after-convert variant below reads them from an optional customer and falls back
                // to empty strings.
                showInvoicePreview(
                    path = action.path,
                    title = getString(R.string.invoices_view),
                    clientName = action.invoice.name,
                    clientEmail = action.invoice.customerEmail,
                    invoiceNo = action.invoice.number,
                    showShare = true,
                    showDone = true
                )
            }
            is OpenPreviewViewAfterConvert -> {
                showInvoicePreview(
                    path = action.path,
                    title = getString(R.string.invoices_view),
                    clientName = action.invoice.customer?.name ?: "",
                    clientEmail = action.invoice.customer?.email ?: "",
                    invoiceNo = action.invoice.number,
                    showShare = true,
                    showDone = true
                )
            }
            is InvoiceUpdated -> {
                // Redraws every row, since the action does not say which invoice changed.
                adapter.notifyDataSetChanged()
            }
            is AddNewSaleEvent -> {
                navigate(R.id.action_invoices_dest_to_newInvoiceFragment, newSaleBundle())
            }
            else -> super.onActions(action)
        }
    }

    override fun createAdapter(): InvoicesScreenAdapter<SaleInvoiceView> {
        return InvoicesScreenAdapter(object : UpdateEdgesDiffUtil<InvoicesScreenViewItem>() {
            // Both callbacks use !! on the view model, so diffing throws if the fragment has left
            // MainActivity.
            override fun newListSize(): Int = viewModels!!.newListSize
            override fun searchQueryChanged(): Boolean = viewModels!!.searchQueryHasChanged
        }, onItemClicked)
    }

    override fun onEmptyViewClick() {
        // Same AddNewSaleEvent as the action button, so both entry points log the same analytics
        // event.
        dispatchAction(AddNewSaleEvent {
            navigate(R.id.action_invoices_dest_to_newInvoiceFragment, newSaleBundle())
            Analytics.logClick(SET_UP_INVOICES_LIST_ADD_NEW_INVOICE)
            showActionButton(false)
        })
    }

    override fun onActionButtonClicked() {
        dispatchAction(AddNewSaleEvent {
            navigate(R.id.action_invoices_dest_to_newInvoiceFragment, newSaleBundle())
            Analytics.logClick(SET_UP_INVOICES_LIST_ADD_NEW_INVOICE)
            showActionButton(false)
        })
    }

    override fun openFilters() {
        // Passes the current filter type so the filter screen opens with it preselected.
        navigate(R.id.action_invoices_dest_to_filters, newSalesFilterBundle(salesFilterType()))
        showActionButton(false)
    }

    override fun onSwipeToRight(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
        if (viewItem is SaleInvoiceView) {
            // Flags the row to animate and redraws it before the status change is dispatched.
            viewItem.shouldAnimate = true
            adapter.notifyItemChanged(position)
            dispatchAction(ChangeSentStatus { viewModels?.changeSentStatus(viewItem) })
        }
        // The swipe is always reset, even for items that are not SaleInvoiceView, and then the
        // whole list is redrawn.
        clearCallback()
        adapter.notifyDataSetChanged()
    }

    override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
        if (viewItem is SaleInvoiceView) {
            viewItem.shouldAnimate = true
            adapter.notifyItemChanged(position)
            // Left swipe marks the invoice fully paid; right swipe toggles its sent status.
            dispatchAction(MarkFullyPaid { viewModels?.markFullyPaid(viewItem) })
        }
        clearCallback()
        adapter.notifyDataSetChanged()
    }

    override fun onDataLoaded() {
        // A freshly converted invoice is opened for editing once, then forgotten
        viewModels?.convertedInvoice?.let { invoice ->
            viewModels?.convertedInvoice = null
            // Unlike a tap on a list row, this route logs no analytics event and passes
            // isConverted = true to the edit screen.
            dispatchAction(EditSale {
                navigate(
                    R.id.action_invoices_dest_to_editInvoiceFragment,
                    editInvoiceBundle(invoice.id, isConverted = true)
                )
                showActionButton(false)
            })
        }
    }

    companion object {
        /**
         * Returns the fully qualified class name, e.g.
         * com.dradarex.base.ui.main.sales.invoices.SaleInvoicesFragment.
         */
        fun name(): String = SaleInvoicesFragment::class.java.name
    }
}
