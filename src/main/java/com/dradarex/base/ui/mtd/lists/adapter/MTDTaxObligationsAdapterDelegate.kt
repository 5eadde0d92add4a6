/*
 * Inflates item_tax_row views and binds MTDTaxObligationView items to them. The inner holder keeps
 * the bound item, sets a click that reports it, hides the expand icon and passes the item's
 * header, adapterData flags, dates, status and current and overdue flags to the base holder's
 * bind. The top margin is read once per delegate.
 */
package com.dradarex.base.ui.mtd.lists.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxObligationView
import com.dradarex.base.utils.extensions.setInvisible
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter
import kotlinx.android.synthetic.main.item_tax_row.view.*
import org.koin.core.component.KoinComponent

class MTDTaxObligationsAdapterDelegate(
    context: Context,
    clickListener: (MTDTaxObligationView) -> Unit,
) : ViewTypeDelegateAdapter, KoinComponent {

    private var taxClickListener: (MTDTaxObligationView) -> Unit = clickListener
    /**
     * getDimension gives pixels as a float; the holder truncates it, so 42.7 becomes 42.
     */
    private var topMargin: Float =
        context.resources.getDimension(R.dimen._16sdp)

    override fun onCreateViewHolder(parent: ViewGroup) =
        MTDTaxItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_tax_row,
                    parent,
                    false,
                ),
        )

    /**
     * The holder must come from this delegate and the item must be an MTDTaxObligationView, or the
     * casts throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) =
        (holder as MTDTaxItemHolder).bind(item as MTDTaxObligationView)

    /**
     * Being an inner class lets the holder read the delegate's topMargin and taxClickListener.
     */
    inner class MTDTaxItemHolder(private val childView: View) :
        BaseMTDTaxItemViewHolder(
            childView, topMargin.toInt(),
        ) {
        private var tax: MTDTaxObligationView? = null

        fun bind(tax: MTDTaxObligationView) =
            childView.run {
                // The qualified name is needed because the parameter has the same name as the
                // field.
                this@MTDTaxItemHolder.tax = tax

                // The listener is set again on each bind, so a tap reports the item bound now, not
                // an earlier one.
                setOnClickListener { taxClickListener(tax) }

                ivExpand.setInvisible()

                bind(
                    tax.headerText,
                    tax.adapterData.isLastItem,
                    tax.adapterData.position,
                    tax.adapterData.addTopMargin,
                    tax.dueDate,
                    tax.taxingPeriodStartDate,
                    tax.taxingPeriodEndDate,
                    tax.status,
                    tax.current,
                    tax.isOverdue
                )
            }
    }
}
