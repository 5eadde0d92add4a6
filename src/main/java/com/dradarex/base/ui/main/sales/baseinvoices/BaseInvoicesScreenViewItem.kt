/*
 * Common list-row type for invoice screens: a parcelable view item that knows its position and
 * reports a view type.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import com.dradarex.base.utils.ui.adapter.ViewItem

interface BaseInvoicesScreenViewItem : ViewItem, Parcelable, PositionAwareListItem {
    override fun getViewType(): Int
}
