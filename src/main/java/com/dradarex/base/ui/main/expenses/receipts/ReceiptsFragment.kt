/*
 * Shows receipts in the shared invoice-list screen. Loading goes through ReceiptsDataManager,
 * while the filter type and diff inputs come from ReceiptsListVM, taken from the hosting
 * MainActivity. Tapping the empty view or editing a row dispatches an event whose lambda navigates
 * to the new-expense or edit-expense screen and logs an analytics click. The fragment also
 * supplies the empty-view strings, the analytics screen name and the allowed swipe direction.
 */
package com.dradarex.base.ui.main.expenses.receipts

import androidx.recyclerview.widget.ItemTouchHelper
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

class ReceiptsFragment : BaseInvoicesListFragment<InvoicesScreenViewItem, ReceiptsData>() {

    /**
     * Looked up again on every access; it is null when the activity is not a MainActivity, and
     * then the non-null assertions in salesFilterType and the diff callbacks throw.
     */
    override val viewModels: ReceiptsListVM?
        get() = (activity as? MainActivity)
            ?.getViewModel(ReceiptsListVM::class)

    override fun salesFilterType() = viewModels?.salesFilterType()!!

    override val dataManager: DataManager<InvoicesScreenViewItem, ReceiptsData> = ReceiptsDataManager()

    /**
     * The diff helper reads the new list size and the search-query flag from the view model each
     * time it runs, so the view model must be reachable whenever the adapter updates.
     */
    override fun createAdapter() = InvoicesScreenAdapter<ReceiptView>(object : UpdateEdgesDiffUtil<InvoicesScreenViewItem>() {
        override fun newListSize(): Int = viewModels!!.newListSize

        override fun searchQueryChanged(): Boolean = viewModels!!.searchQueryHasChanged

    })

    /**
     * Navigation and logging sit in the lambda handed to the event instead of running here
     * directly.
     */
    override fun onEmptyViewClick() {
        dispatchAction(AddNewExpenseEvent {
            navigate(R.id.action_expenses_dest_to_newExpenseFragment, newExpenseBundle())
            Analytics.logClick(Analytics.AnalyticsActions.SET_UP_RECEIPT_LIST_ADD_NEW_EXPENSE)
        })
    }

    /**
     * The cast expects every edited item to be a ReceiptView, the type the data manager builds,
     * and its invoiceId picks the expense to edit.
     */
    override fun onEditItem(viewItem: ViewItem) {
        dispatchAction(EditExpense {
            navigate(R.id.action_expenses_dest_to_editExpenseFragment, editExpenseBundle((viewItem as ReceiptView).invoiceId))
            Analytics.logClick(Analytics.AnalyticsActions.SET_UP_RECEIPT_LIST_EDIT_RECEIPT)
        })
    }

    companion object {

        fun name() = ReceiptsFragment::class.java.name
    }

    override fun analyticsScreenName(): String {
        return "ExpensesReceiptsList"
    }

    /**
     * Only right swipes are enabled on rows.
     */
    override fun swipeDirs() = ItemTouchHelper.RIGHT

    override fun emptyViewButtonText() = getString(R.string.empty_view_receipts_button)

    override fun emptyViewTitleText() = getString(R.string.empty_view_receipts_title)

    override fun emptyViewTitleTextFilters() = getString(R.string.empty_view_receipts_title_filters)
}
