/*
 * Supplies the list rows for tax payments: it inflates item_tax_row, and PaymentItemHolder fills
 * it from an MTDTaxPaymentView, then passes the shared fields on to BaseMTDTaxItemViewHolder.bind.
 * The expanded state lives in the item's adapterData. Clicks on the status label or the arrow flip
 * that flag and update the row, and each later bind rebuilds the row from it.
 */
package com.dradarex.base.ui.mtd.lists.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxPaymentView
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.extensions.toSpanned
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter
import kotlinx.android.synthetic.main.item_tax_row.view.*
import org.koin.core.component.KoinComponent

class MTDTaxPaymentsAdapterDelegate(
    context: Context
) : ViewTypeDelegateAdapter, KoinComponent {
    /**
     * Read once in pixels when the delegate is built; the holder receives it truncated to Int, so
     * 42.7 px becomes 42.
     */
    private val topMargin = context.resources.getDimension(R.dimen._16sdp)

    override fun onCreateViewHolder(parent: ViewGroup) = PaymentItemHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tax_row, parent, false)
    )

    /**
     * Both casts assume this delegate is registered only for payment items; any other holder or
     * item type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) =
        (holder as PaymentItemHolder).bind(item as MTDTaxPaymentView)

    inner class PaymentItemHolder(
        private val childView: View
    ) : BaseMTDTaxItemViewHolder(
        childView = childView,
        topMargin = topMargin.toInt()
    ) {

        fun bind(
            payment: MTDTaxPaymentView
        ) {
            with(childView) {
                ivExpand.setVisible(true)
                // Both views share one toggle, so tapping either of them expands or collapses the
                // row.
                listOf(tvTaxStatusLabel, ivExpand).forEach {
                    it.setOnClickListener {
                        // Kept on the item rather than the holder, so the state survives view
                        // recycling and the next bind restores it.
                        payment.adapterData.isExpanded = !payment.adapterData.isExpanded
                        setExpandButtonRotation(payment.adapterData.isExpanded, true)
                        tvPaidLabel.setVisible(payment.adapterData.isExpanded)
                        tvTotalLabel.setVisible(payment.adapterData.isExpanded)
                    }
                }
                payment.paid?.let {
                    tvPaidLabel.text = context.getString(R.string.mtd_tax_label_paid_amount, it).toSpanned()
                }
                payment.total?.let {
                    tvTotalLabel.text = context.getString(R.string.mtd_tax_label_total_amount, it).toSpanned()
                }
                // No animation here, so a recycled row snaps straight to its item's state.
                setExpandButtonRotation(payment.adapterData.isExpanded)
                tvPaidLabel.setVisible(payment.adapterData.isExpanded)
                tvTotalLabel.setVisible(payment.adapterData.isExpanded)
                bind(
                    headerText = payment.headerText,
                    isLastItem = payment.adapterData.isLastItem,
                    itemPosition = payment.adapterData.position,
                    addTopMargin = payment.adapterData.addTopMargin,
                    dueDate = payment.dueDate,
                    startDate = payment.taxingPeriodStartDate,
                    endDate = payment.taxingPeriodEndDate,
                    status = payment.status,
                    isCurrent = payment.current,
                    isOverdue = payment.isOverdue()
                )
            }
        }

        private fun setExpandButtonRotation(expanded: Boolean, animate: Boolean = false) {
            // 180 degrees flips the arrow for the expanded state; 0 is its resting position.
            val rotation = if (expanded) 180f else 0f
            when (animate) {
                true -> childView.ivExpand.animate().rotation(rotation)
                else -> childView.ivExpand.rotation = rotation
            }
        }
    }
}
