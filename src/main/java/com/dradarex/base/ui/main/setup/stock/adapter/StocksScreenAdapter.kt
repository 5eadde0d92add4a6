/*
 * Builds the stocks list adapter on DelegatingListAdapter with the given diff callback. It
 * registers a single StocksAdapterDelegate under AdapterConstants.STOCK and passes the swipe flag
 * and click listener straight through to it.
 */
package com.dradarex.base.ui.main.setup.stock.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dradarex.base.ui.main.setup.stock.viewitem.StocksScreenViewItem
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter

class StocksScreenAdapter(
    diffCallback: DiffUtil.ItemCallback<StocksScreenViewItem>,
    allowSwipe: Boolean = true,
    stockViewListener: StocksAdapterDelegate.OnStockClickListener? = null
) : DelegatingListAdapter<StocksScreenViewItem>(diffCallback) {

    init {
        addDelegate(
            AdapterConstants.STOCK,
            StocksAdapterDelegate(
                allowSwipe = allowSwipe,
                stockViewListener = stockViewListener,
            )
        )
    }
}
