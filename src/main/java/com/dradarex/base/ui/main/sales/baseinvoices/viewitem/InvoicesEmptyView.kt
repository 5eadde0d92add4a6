/*
 * A parcelable invoices list row for the empty state, holding title, button text and the selected
 * month and year, and reporting the empty-view type to the adapter.
 */
package com.dradarex.base.ui.main.sales.baseinvoices.viewitem

import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.EmptyViewItem
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoicesEmptyView(
    override val title: String,
    override val buttonText: String,
    val selectedMonth: Int,
    val selectedYear: Int,
    override val position: Int?
) : InvoicesScreenViewItem, EmptyViewItem {

    /**
     * Uses data-class equality, so a change in any field, position included, makes it a different
     * item.
     */
    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        return this == other
    }

    override fun getViewType(): Int {
        return AdapterConstants.EMPTY_VIEW
    }
}
