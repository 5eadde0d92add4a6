/*
 * A taxes-screen list row needs a string id, an adapter view type and parcelling.
 */
package com.dradarex.base.ui.mtd.lists.viewitem

import android.os.Parcelable
import com.dradarex.base.utils.ui.adapter.ViewItem

interface MTDTaxesScreenViewItem : ViewItem, Parcelable {
    val id: String
    override fun getViewType(): Int
}
