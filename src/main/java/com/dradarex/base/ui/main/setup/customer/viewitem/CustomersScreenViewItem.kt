/*
 * Common contract for customer screen list items: parcelable, position-aware, with a string id and
 * a view type.
 */
package com.dradarex.base.ui.main.setup.customer.viewitem

import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import com.dradarex.base.utils.ui.adapter.ViewItem

interface CustomersScreenViewItem: ViewItem, Parcelable, PositionAwareListItem {
    val id: String
    override fun getViewType(): Int
}
