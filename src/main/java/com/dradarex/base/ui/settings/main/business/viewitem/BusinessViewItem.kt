/*
 * Sealed base of parcelable business list items, each with an id and view type.
 */
package com.dradarex.base.ui.settings.main.business.viewitem

import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.ViewItem

sealed interface BusinessViewItem : ViewItem, Parcelable {
    override fun getViewType(): Int
    val id: String
}
