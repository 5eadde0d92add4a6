/*
 * Fills one tax-period row from plain values: an optional header, top margin, start and end dates
 * in currentBusinessDatePattern, a due-date label and a status icon and text. Every field is set
 * on each bind, including the reset cases, so a recycled row shows nothing from its previous item.
 */
package com.dradarex.base.ui.mtd.lists.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.mtd.lists.viewitem.TaxSettlementStatus
import com.dradarex.base.utils.extensions.colorCompat
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.adapter.showRoundedCorners
import kotlinx.android.synthetic.main.item_tax_row.view.*
import org.joda.time.DateTime
import org.joda.time.Days

open class BaseMTDTaxItemViewHolder(
    private val childView: View,
    private val topMargin: Int,
) : RecyclerView.ViewHolder(childView) {
    private val context: Context get() = childView.context

    fun bind(
        headerText: String?,
        isLastItem: Boolean,
        itemPosition: Int,
        addTopMargin: Boolean,
        dueDate: DateTime,
        startDate: DateTime,
        endDate: DateTime,
        status: TaxSettlementStatus?,
        isCurrent: Boolean,
        isOverdue: Boolean,
    ) =
        childView.run {
            // A null header hides the label; its old text is left but not shown.
            tvPeriodLabel.setVisible(headerText != null)
            headerText?.let { tvPeriodLabel.text = it }

            // The delimiter is turned off only for a row that is both first and last: position 0
            // with isLastItem true gives ShowDelimiterUnderView(false).
            tag = ShowDelimiterUnderView(!(isLastItem && itemPosition == 0))

            (layoutParams as RecyclerView.LayoutParams).topMargin =
                if (addTopMargin) {
                    topMargin
                } else {
                    // Resetting to 0 stops a recycled header row's margin from carrying over.
                    0
                }

            tvTaxStartPeriodLabel.text =
                startDate.toString(currentBusinessDatePattern)

            tvTaxEndPeriodLabel.text =
                endDate.toString(currentBusinessDatePattern)

            tvTaxSettlementDateLabel.text =
                when {
                    // Overdue is checked first, so an overdue current period shows the overdue
                    // text, not a day count.
                    isOverdue -> context.getString(R.string.overdue)
                    // The whole-day count from now to the due date both picks the plural form and
                    // fills it; a due date 36 hours away gives 1, and a past one gives zero or
                    // less.
                    isCurrent -> context.resources.getQuantityString(
                        R.plurals.mtd_days,
                        Days.daysBetween(
                            DateTime.now(),
                            dueDate,
                        ).days,
                        Days.daysBetween(
                            DateTime.now(),
                            dueDate,
                        ).days,
                    )
                    else -> dueDate.toString(currentBusinessDatePattern)
                }

            status?.let {
                // The icon follows isOverdue (UNPAID icon if overdue, PAID otherwise), while the
                // text and colour come from the status itself.
                ivStatusIcon.background = if (isOverdue) {
                    context.drawableCompat(TaxSettlementStatus.UNPAID.iconResourceId)
                } else {
                    context.drawableCompat(TaxSettlementStatus.PAID.iconResourceId)
                }

                tvTaxStatusLabel.text = it.name
                ivStatusIcon.setVisible(true)
                tvTaxStatusLabel.setTextColor(childView.context.colorCompat(it.textColorId))
            } ?: run {
                // A null status hides the icon, clears the text and restores the default icon and
                // primary text colour.
                ivStatusIcon.setVisible(false, View.INVISIBLE)
                tvTaxStatusLabel.text = null
                ivStatusIcon.background =
                    context.drawableCompat(R.drawable.oval_red)
                tvTaxStatusLabel.setTextColor(
                    context.getColorFromAttr(R.attr.textColorPrimary),
                )
            }

            // Corner rounding depends on the row's position in its group and whether it is last.
            itemView.showRoundedCorners(itemPosition, isLastItem)
        }
}
