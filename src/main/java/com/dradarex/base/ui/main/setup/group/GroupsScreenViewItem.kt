/*
 * Shared contract for every groups screen row: a string id, a view type and parcel support.
 */
package com.dradarex.base.ui.main.setup.group

import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import com.dradarex.base.utils.ui.adapter.ViewItem

interface GroupsScreenViewItem : ViewItem, Parcelable, PositionAwareListItem {
    val id: String
    override fun getViewType(): Int
}
