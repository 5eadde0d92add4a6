/*
 * Shows the stock list setup screen. The base SimpleListFragment drives the list through
 * dataManager and through the StocksListVM taken from the hosting MainActivity. This class adds a
 * month header, empty-state texts, a stock-level filter, editing and swipe-to-delete. Row clicks,
 * empty-view clicks and swipes are each wrapped in an action (EditStock, AddStockItemEvent,
 * RemoveStock) that is passed to dispatchAction together with a lambda, which navigates to the
 * product screen or asks to confirm the delete. Subclasses can override allowSwipe and
 * onStockClicked.
 */
package com.dradarex.base.ui.main.setup.stock

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.app.data.entity.stock.StockLevel
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddStockItemEvent
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.EditStock
import com.dradarex.base.app.base.OpenFiltersDialog
import com.dradarex.base.app.base.RemoveStock
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_product.editProductBundle
import com.dradarex.base.ui.main.setup.new_product.newProductBundle
import com.dradarex.base.ui.main.setup.stock.adapter.StocksAdapterDelegate
import com.dradarex.base.ui.main.setup.stock.adapter.StocksScreenAdapter
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.ui.main.setup.stock.viewitem.StocksScreenViewItem
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.MonthSelectorHeaderView
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.suppot.databind.ext.getViewModel

open class StocksFragment : SimpleListFragment<StocksScreenViewItem,
    StocksData>() {

    /**
     * Holds stockFilterLevel, which emptyViewTitleText reads and the filter dialog writes.
     */
    override val dataManager = StocksDataManager()

    /**
     * Looked up through requireView on every access, so it may only be read while the fragment's
     * view exists, from onViewCreated on.
     */
    private val monthSelectorHeaderView: MonthSelectorHeaderView
        get() = requireView().findViewById(R.id.monthSelectorHeaderView)


    /**
     * Resolved again on every read and null when the host is not a MainActivity, so most callers
     * use ?. while the adapter's diff callbacks use !! and need that host.
     */
    override val viewModels get() = (activity as? MainActivity)?.run {
        getViewModel(StocksListVM::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(requireActivity(), "SetupStocksRoot", null)

        // The provider reads the title lazily, so the header gets the view model's current title
        // each time it asks, or an empty string when there is no view model.
        monthSelectorHeaderView.titleProvider = object : MonthSelectorHeaderView.TitleProvider {
            override val title: String
                get() = viewModels?.listHeaderTitle().orEmpty()
        }
        updateHeader()
    }

    override fun emptyViewButtonText() = getString(R.string.empty_view_stock_button)

    /**
     * A filter other than ALL can empty the list by itself, so that case gets its own title text.
     */
    override fun emptyViewTitleText() =
        if (dataManager.stockFilterLevel == StockFilterLevel.ALL) {
            getString(R.string.empty_view_stock_title)
        } else {
            getString(R.string.empty_view_stock_title_filters)
        }


    /**
     * The month header is hidden whenever the empty state is shown and shown again otherwise.
     */
    override fun showEmptyState(emptyState: Boolean) {
        super.showEmptyState(emptyState)
        monthSelectorHeaderView.setVisible(!emptyState)
    }

    private fun updateHeader() {
        val headerItem = viewModels?.monthHeaderViewItem()
        headerItem?.let {
            monthSelectorHeaderView.setHeaderItem(it)
        }
    }

    /**
     * The diff callback reads the new list size and the search-query flag from the view model when
     * a diff runs, while allowSwipe() is read once when the adapter is built.
     */
    override fun createAdapter() = StocksScreenAdapter(object :
        UpdateEdgesDiffUtil<StocksScreenViewItem>() {
        override fun newListSize() = viewModels!!.newListSize

        override fun searchQueryChanged() = viewModels!!.searchQueryHasChanged
    }, allowSwipe(), stockViewListener)

    open fun allowSwipe() = true

    /**
     * Only OpenFiltersDialog is handled here; every other action goes to the base class.
     */
    override fun onActions(action: com.dradarex.base.app.base.Actions) {
        if (action is OpenFiltersDialog) {
            Analytics.logClick(Analytics.AnalyticsActions.SET_UP_STOCK_LIST_EXPORT)
            showFilterDialog(childFragmentManager)
        } else {
            super.onActions(action)
        }
    }

    /**
     * A ViewItem that is not a StockView makes this cast throw.
     */
    override fun onEditItem(viewItem: ViewItem) {
        val stockId = (viewItem as StockView).id
        dispatchAction(EditStock {
            showActionButton(false)
            navigate(R.id.action_setup_dest_to_productFragment, editProductBundle(stockId))
            Analytics.logClick(Analytics.AnalyticsActions.SET_UP_STOCK_LIST_EDIT_STOCK)
        })
    }

    override fun onEmptyViewClick() {
        dispatchAction(AddStockItemEvent {
            showActionButton(false)
            navigate(
                R.id.action_setup_dest_to_productFragment, newProductBundle()
            )
            Analytics.logClick(Analytics.AnalyticsActions.SET_UP_STOCK_LIST_ADD_NEW_STOCK)
        })
    }

    /**
     * Row clicks go through the open onStockClicked, which by default opens the edit screen.
     */
    private val stockViewListener = object : StocksAdapterDelegate.OnStockClickListener {
        override fun onClicked(item: StockView) {
            onStockClicked(item)
        }
    }

    open fun onStockClicked(stock: StockView) {
        onEditItem(stock)
    }

    /**
     * The swiped row is restored at once through clearCallback and a full adapter refresh. The
     * item is removed only after the user confirms, using the position captured at swipe time.
     * Items that are not StockView are ignored.
     */
    override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
        if (viewItem is StockView) {
            clearCallback.invoke()
            adapter.notifyDataSetChanged()
            dispatchAction(RemoveStock {
                (activity as? BaseActivity<*, *>)?.let {
                    val itemName = viewItem.name
                    val msg = getString(R.string.delete_confirmation, itemName)
                    it.showDeleteConfirmation(msg, {}, {
                        viewModels?.removeItem(viewItem, position)
                        Analytics.logClick(Analytics.AnalyticsActions.SET_UP_STOCK_LIST_DELETE_STOCK)
                    })
                }
            })
        }
    }

    /**
     * One option per StockFilterLevel value. Picking the level already set only dismisses the
     * dialog.
     */
    private fun showFilterDialog(childFragmentManager: FragmentManager) {
        val title = getString(R.string.filter_by_stock_level)

        val levels = StockFilterLevel.values()
        val predefinedFilterOptionsList = levels.map { StockFilterOption(it) }

        val dialog = BaseBottomListDialog.getInstance(title, null, false, predefinedFilterOptionsList)
        dialog.setOnItemClick { option ->
            val newFilterLevel = (option as StockFilterOption).stockFilterLevel
            if (newFilterLevel != dataManager.stockFilterLevel) {
                // The analytics event is chosen by the StockLevel that the picked filter maps to.
                when (newFilterLevel.toStockLevel()) {
                    StockLevel.EMPTY -> Analytics.logClick(Analytics.AnalyticsActions.SET_UP_STOCK_LIST_ALL_FILTER)
                    StockLevel.NORMAL -> Analytics.logClick(Analytics.AnalyticsActions.SET_UP_STOCK_LIST_NORMAL_FILTER)
                    StockLevel.LOW -> Analytics.logClick(Analytics.AnalyticsActions.SET_UP_STOCK_LIST_LOW_FILTER)
                }
                // The level is stored before the view model is told, so the empty-view title built
                // afterwards already reflects the new filter.
                dataManager.stockFilterLevel = newFilterLevel
                viewModels?.onFilterChanged(newFilterLevel)
                updateHeader()
                updateEmptyView()
            }
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    companion object {
        /**
         * Fully qualified class name, e.g.
         * "com.dradarex.base.ui.main.setup.stock.StocksFragment".
         */
        fun name(): String = StocksFragment::class.java.name
    }

}
