/*
 * Holds the stocks-screen rows for the shared simple-list base; items is a var, so the whole list
 * can be swapped.
 */
package com.dradarex.base.ui.main.setup.stock

import com.dradarex.base.ui.list_screen.BaseSimpleListData
import com.dradarex.base.ui.main.setup.stock.viewitem.StocksScreenViewItem

data class StocksData(
    override var items: List<StocksScreenViewItem>
) : BaseSimpleListData<StocksScreenViewItem>()
