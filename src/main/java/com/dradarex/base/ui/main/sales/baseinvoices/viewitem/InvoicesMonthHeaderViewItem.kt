/*
 * A parcelable invoices list row for the month selector, holding the allowed month and year range,
 * the current selection and two column labels, and reporting the month-selector type to the
 * adapter.
 */
package com.dradarex.base.ui.main.sales.baseinvoices.viewitem

import com.dradarex.base.utils.ui.MonthHeaderViewItem
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.PositionAwareListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoicesMonthHeaderViewItem(
    override var position: Int? = null,
    override val minMonth: Int,
    override val minYear: Int,
    override val maxMonth: Int,
    override val maxYear: Int,
    override var selectedMonth: Int,
    override var selectedYear: Int,
    override val leftColumnTitle: String,
    override val leftColumnValue: String,
    override val rightColumnTitle: String,
    override val showChevronRight: Boolean = true
) : InvoicesScreenViewItem, MonthHeaderViewItem {

    /**
     * Data-class equality covers every constructor field, including the mutable position and
     * selection, so changing the selected month makes this a different item.
     */
    override fun isTheSameAs(other: PositionAwareListItem): Boolean {
        return other == this
    }

    override fun getViewType(): Int {
        return AdapterConstants.MONTH_SELECTOR
    }
}
