/*
 * Shows the refunds list by filling in the hooks of the shared invoices list fragment: the view
 * model fetched from MainActivity, an adapter, a data manager and the empty-view texts. User
 * actions are wrapped in AddNewSaleEvent, EditSale or RemoveRefund and passed with a callback to
 * the view model's dispatchAction. The callbacks navigate or show dialogs, and OpenPreview actions
 * arriving in onActions open the refund preview.
 */
package com.dradarex.base.ui.main.sales.creditnotes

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
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesEmptyView
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.ui.main.sales.invoices.newsale.newSaleBundle
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.showInvoicePreviewWithShare
import com.dradarex.base.ui.main.sales.refunds.RefundsScreenAdapter
import com.dradarex.base.ui.main.setup.new_product.newProductBundle
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.mobile.suppot.databind.ext.getViewModel
import org.joda.time.DateTime

class RefundsFragment: BaseInvoicesListFragment<InvoicesScreenViewItem, RefundsData>() {

  /**
   * Looked up again on each access; it is null when the host is not a MainActivity, so every call
   * made through ?. is skipped.
   */
  override val viewModels: RefundsListVM?
    get() = (activity as? MainActivity)?.getViewModel(RefundsListVM::class)

  override fun emptyViewButtonText(): String =
    getString(R.string.empty_view_refund_button)

  override fun emptyViewTitleText(): String =
    getString(R.string.empty_view_refund_title)

  override fun emptyViewTitleTextFilters(): String =
    getString(R.string.empty_view_refund_title_filters)

  /**
   * The !! throws if no view model can be found.
   */
  override fun salesFilterType(): SalesFilterType =
    viewModels?.salesFilterType()!!

  private val onItemClicked: (ItemData) -> Unit = {
    viewModels?.previewRefund(it)
    Analytics.logClick(Analytics.AnalyticsActions.REFUND_LIST_PDF_DETAILS)
  }

  private val onEmptyViewAddButtonClick: (ViewItem) -> Unit = {
    viewModels?.dispatchAction(
      AddNewSaleEvent { item ->
        val now = DateTime.now()
        // Today's day for the current month, otherwise the first of the selected month
        var dayOfMonth = 1
        // Only the month number is compared. For example, on the 15th with March selected while
        // today is in March, the day is 15; with April selected, the day is 1.
        if ((item as InvoicesEmptyView).selectedMonth == now.monthOfYear) {
          dayOfMonth = now.dayOfMonth
        }
        // The date is built from now, with the year set first, then the month, then the day.
        val dateTime = now
          .withYear(item.selectedYear)
          .withMonthOfYear(item.selectedMonth)
          .withDayOfMonth(dayOfMonth)

        navigate(R.id.action_sales_dest_to_saleFragment, newSaleBundle(dateTime))
      }
    )
    Analytics.logClick(Analytics.AnalyticsActions.REFUND_LIST_ADD_NEW)
  }

  override fun createAdapter(): RefundsScreenAdapter<RefundsView> {
    // The diff callbacks read the list size and search-query flag from the view model when called,
    // and throw if it is unavailable then.
    return RefundsScreenAdapter(object : UpdateEdgesDiffUtil<InvoicesScreenViewItem>() {
      override fun newListSize(): Int = viewModels!!.newListSize
      override fun searchQueryChanged(): Boolean = viewModels!!.searchQueryHasChanged
    }, onItemClicked)
  }

  /**
   * Navigates to the refund screen with an empty new-product bundle, wrapped in a dispatched
   * AddNewSaleEvent.
   */
  override fun onEmptyViewClick() {
    viewModels?.dispatchAction(
      AddNewSaleEvent { navigate(R.id.action_sales_dest_to_refundFragment, newProductBundle()) }
    )
    Analytics.logClick(Analytics.AnalyticsActions.REFUND_LIST_ADD_NEW)
  }

  /**
   * OpenPreview shows the file at action.path titled as a refund, with the invoice's customer
   * email, name and number; every other action goes to the base class.
   */
  override fun onActions(action: Actions) {
    when (action) {
      is OpenPreview -> showInvoicePreviewWithShare(
        this,
        action.path,
        getString(R.string.refund_view),
        action.invoice.customerEmail,
        action.invoice.name,
        action.invoice.number
      )
      else -> super.onActions(action)
    }
  }

  /**
   * Created once with the fragment, and getDataManager returns this same instance each time.
   */
  private val dataManager: DataManager<InvoicesScreenViewItem, RefundsData> =
    RefundsDataManager()

  override fun getDataManager(): DataManager<InvoicesScreenViewItem, RefundsData> {
    return dataManager
  }

  /**
   * Editing never opens an editor here; the dispatched callback only shows the blocked-feature
   * dialog.
   */
  override fun onEditItem(viewItem: ViewItem) {
    viewModels?.dispatchAction(
      EditSale {
        activity?.showConfirmationDialog(
          getString(R.string.refund),
          getString(R.string.blocked_feature_refunds)
        )
      }
    )
    Analytics.logClick(Analytics.AnalyticsActions.REFUND_LIST_EDIT_ITEM)
  }

  /**
   * Only RefundsView rows react. The swipe is cleared and the list redrawn first, so the row
   * reappears while the confirmation is open. removeItem runs only on confirmation, with the
   * position captured at swipe time.
   */
  override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
    if (viewItem is RefundsView) {
      clearCallback()
      adapter.notifyDataSetChanged()
      viewModels?.dispatchAction(
        RemoveRefund {
          (activity as? BaseActivity)?.showDeleteConfirmation(
            getString(R.string.delete_confirmation, viewItem.number),
            action = {
              viewModels?.removeItem(viewItem, position)
            }
          )
        }
      )
    }
  }

  companion object {
    /**
     * Returns the fully qualified class name.
     */
    fun name(): String = RefundsFragment::class.java.name
  }

  override fun analyticsScreenName(): String = "RefundList"
}
