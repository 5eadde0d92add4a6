/*
 * Shows bills in the shared invoices list screen, plugging in the bills view model, data manager,
 * adapter and empty-state texts. The view model is looked up from the hosting MainActivity, so the
 * adapter's diff callback and the filter type rely on the fragment being attached to that
 * activity. Edit and add actions are sent as events through dispatchAction, each carrying a block
 * that navigates to the expense edit or creation screen and logs an analytics click.
 */
package com.dradarex.base.ui.main.expenses.bills

import androidx.recyclerview.widget.ItemTouchHelper

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.AddNewExpenseEvent
import com.dradarex.base.app.base.EditExpense
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.expenses.newexpense.editExpenseBundle
import com.dradarex.base.ui.main.expenses.newexpense.newExpenseBundle
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListFragment
import com.dradarex.base.ui.main.sales.baseinvoices.InvoicesScreenAdapter
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.mobile.suppot.databind.ext.getViewModel

class BillsFragment : BaseInvoicesListFragment<InvoicesScreenViewItem, BillsData>() {

    companion object {
        /**
         * The fully qualified class name,
         * "com.dradarex.base.ui.main.expenses.bills.BillsFragment".
         */
        fun name() = BillsFragment::class.java.name
    }

    /**
     * Evaluated on each access and taken from the activity, so it is null when the fragment is not
     * hosted by a MainActivity.
     */
    override val viewModels: BillsListVM? get() = (activity as? MainActivity)?.let {
        return@let it.getViewModel(BillsListVM::class)
    }

    /**
     * Each fragment instance creates its own data manager.
     */
    override val dataManager: DataManager<InvoicesScreenViewItem, BillsData> = BillsDataManager()

    /**
     * Only right swipes are enabled on list rows.
     */
    override fun swipeDirs(): Int = ItemTouchHelper.RIGHT

    /**
     * The diff callback reads the new list size and search state from the view model at diff time,
     * so it throws if the view model is null then.
     */
    override fun createAdapter(): InvoicesScreenAdapter<BillView> =
        InvoicesScreenAdapter(object : UpdateEdgesDiffUtil<InvoicesScreenViewItem>() {
            override fun newListSize(): Int = viewModels!!.newListSize

            override fun searchQueryChanged(): Boolean = viewModels!!.searchQueryHasChanged
        })

    override fun onEditItem(viewItem: ViewItem) {
        // Casts the item to BillView, so any other ViewItem type throws a ClassCastException.
        dispatchAction(EditExpense {
            navigate(
                R.id.action_expenses_dest_to_editExpenseFragment,
                editExpenseBundle((viewItem as BillView).invoiceId)
            )
            Analytics.logClick(Analytics.AnalyticsActions.SET_UP_BILL_LIST_EDIT_BILL)
        })
    }

    override fun onEmptyViewClick() {
        // Opens the new-expense screen with a default bundle when the empty view is tapped.
        dispatchAction(AddNewExpenseEvent {
            navigate(
                R.id.action_expenses_dest_to_newExpenseFragment,
                newExpenseBundle()
            )
            Analytics.logClick(Analytics.AnalyticsActions.SET_UP_BILL_LIST_ADD_NEW_EXPENSE)
        })
    }

    override fun analyticsScreenName(): String = "BillsReceiptsList"

    override fun emptyViewTitleText(): String = getString(R.string.empty_view_bills_title)

    override fun emptyViewTitleTextFilters(): String =
        getString(R.string.empty_view_bills_title_filters)

    override fun emptyViewButtonText(): String = getString(R.string.empty_view_bills_button)

    /**
     * Throws when the view model is unavailable; when present, it returns SalesFilterType.BILLS.
     */
    override fun salesFilterType(): SalesFilterType = viewModels?.salesFilterType()!!
}
