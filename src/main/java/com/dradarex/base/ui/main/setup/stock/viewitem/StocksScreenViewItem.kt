/*
 * Common type for stocks-screen list items that can be parceled, track their position and expose a
 * string id.
 */
package com.dradarex.base.ui.main.setup.stock.viewitem

import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import com.dradarex.base.utils.ui.adapter.ViewItem

/**
 * StocksScreen View Item Implementers
 */
interface StocksScreenViewItem : ViewItem, Parcelable, PositionAwareListItem {
    override fun getViewType(): Int
    val id: String
}
