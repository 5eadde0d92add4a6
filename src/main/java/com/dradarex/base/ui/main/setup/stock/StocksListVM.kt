/*
 * Drives the stock list screen on top of SimpleListVM: it turns on the filter button, opens the
 * filters dialog when that button is clicked, and refetches with a forced refresh whenever a new
 * StockFilterLevel arrives. The list header's left column shows the current filter level. Each
 * time data is prepared, every StockView row gets its position among stock rows and a last-row
 * flag. The row whose id matches updatedStockId is flagged to animate.
 */
package com.dradarex.base.ui.main.setup.stock

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.OpenFiltersDialog
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.ui.main.setup.stock.viewitem.StocksScreenViewItem
import com.dradarex.base.utils.ui.MonthHeaderViewItem

open class StocksListVM : SimpleListVM<StocksScreenViewItem, StocksData>() {

    /**
     * Set from outside this class. It is cleared the first time a network-loaded list contains a
     * row with this id, so the reveal animation fires once per assignment.
     */
    var updatedStockId: String? = null
    /**
     * Counts every prepared item, including rows that are not StockView.
     */
    var newListSize: Int = 0
    private var filterLevel: StockFilterLevel = StockFilterLevel.ALL

    init {
        filterButtonVisibility.set(true)
    }

    override fun salesFilterType(): SalesFilterType {
        return SalesFilterType.STOCKS
    }

    override fun onFilterButtonClicked() {
        dispatchAction(OpenFiltersDialog)
    }

    fun onFilterChanged(newFilter: StockFilterLevel) {
        // Stored before fetching so that any header built afterwards shows the new level.
        filterLevel = newFilter
        fetchItems(forceRefresh = true)
    }

    override fun listHeaderTitle(): String {
        return getString(R.string.active_products)
    }

    /**
     * All month and year fields are zero. Only the column titles, the filter level value and the
     * chevron carry meaning here.
     */
    override fun monthHeaderViewItem(): MonthHeaderViewItem? {
        return object :
            MonthHeaderViewItem {

            override val leftColumnTitle = getString(R.string.stock_level2)
            override val leftColumnValue = filterLevel.value
            override val rightColumnTitle = getString(R.string.stock_average_sale_price)
            override val showChevronRight = true
            override val minMonth = 0
            override val minYear = 0
            override val maxMonth = 0
            override val maxYear = 0
            override var selectedMonth = 0
            override var selectedYear = 0
        }
    }

    override fun prepareData(data: StocksData?): StocksData? {
        val returnData = super.prepareData(data) ?: return null
        newListSize = returnData.items.size

        // Items can mix StockView rows with other view items, so the last-row check counts only
        // stock rows. For example, [header, A, B] gives two stock rows: A gets index 0, and B gets
        // index 1 with isLastItem true.
        val stockViews = returnData.items.filter { it is StockView }

        returnData.items.filterIsInstance<StockView>().forEachIndexed { index, stock ->
            stock.position = index
            stock.isLastItem = index == (stockViews.size - 1)
            // Data that is not from the network leaves updatedStockId pending, so the animation
            // waits for the network load.
            if (stock.id == updatedStockId && returnData.fromNetwork) {
                stock.shouldAnimate = true
                updatedStockId = null
            }
        }
        return returnData
    }


}
