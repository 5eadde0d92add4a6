/*
 * Contract for services-screen rows: each carries a string id, reports a view type and can be
 * parcelled.
 */
package com.dradarex.base.ui.main.setup.service.viewitem

import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import com.dradarex.base.utils.ui.adapter.ViewItem

interface ServicesScreenViewItem : ViewItem, Parcelable, PositionAwareListItem {
    val id: String

    override fun getViewType(): Int
}
