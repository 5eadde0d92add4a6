/*
 * Common contract for each suppliers screen row: a view type, a string id, parcelability and
 * position-aware list behaviour.
 */
package com.dradarex.base.ui.main.setup.supplier.viewitem

import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import com.dradarex.base.utils.ui.adapter.ViewItem

interface SuppliersScreenViewItem : ViewItem, Parcelable, PositionAwareListItem {
    override fun getViewType(): Int
    val id: String
}
