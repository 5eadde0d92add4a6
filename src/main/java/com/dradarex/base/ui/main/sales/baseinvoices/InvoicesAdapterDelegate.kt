/*
 * Turns invoice view items into swipeable list rows. onCreateViewHolder inflates the invoice row
 * and wraps it in an ActionAwareViewContainer that carries the swipe icons and background.
 * onBindViewHolder hands the item to InvoiceItemHolder.bind, which fills labels, icons and
 * visibility, wires the click callback, resets the swipe mode and may run a reveal animation once.
 * The holder meets ActionAwareItem by passing mode changes to the container, reading swipe-left
 * and swipe-right permission from this delegate and reading general swipe permission from the
 * container.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.extensions.startRevealAnimation
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter
import kotlinx.android.synthetic.main.item_invoice_row.view.*

open class InvoicesAdapterDelegate<T : BaseInvoiceView>(
    val onItemClicked: (ItemData) -> Unit,
    val allowSwipeToLeft: Boolean,
    val showSwipeTooltip: Boolean = true
) :
    ViewTypeDelegateAdapter {

    // Right swipe is fixed on for every holder, while left swipe comes from the constructor flag.
    val allowSwipeToRight = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_row, parent, false)
        // The container becomes the holder's itemView, so the holder keeps the inflated row
        // separately as childView for binding.
        val actionAwareViewContainer = ActionAwareViewContainer(
            view,
            parent.context,
            view.context.getString(R.string.invoice),
            R.drawable.sq_blue_corners_rounded,
            R.drawable.ic_mark_fully_paid,
            showSwipeTooltip = false,
            allowSwipeToLeft = allowSwipeToLeft,
            allowSwipeToRight = allowSwipeToRight
        )

        return InvoiceItemHolder<T>(view, actionAwareViewContainer)
    }

    // The adapter routes only this delegate's view type here; because of erasure the cast to T is
    // not checked at runtime.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        val invoice = item as T
        (holder as InvoiceItemHolder<T>).bind(invoice)
    }

    inner class InvoiceItemHolder<T : BaseInvoiceView>(
        val childView: View,
        val actionAwareViewContainer: ActionAwareViewContainer
    )
        : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {

        /**
         * Set on every bind; getViewItem throws if it is called before the first bind.
         */
        lateinit var invoice: T
        /**
         * Main-looper handler for the reveal animation; bind clears it so callbacks queued for an
         * earlier invoice on a recycled row are dropped.
         */
        private val progressAnimatorHandler = Handler(Looper.getMainLooper())

        fun bind(invoice: T) {
            this.invoice = invoice
            // Icons are reset on each bind because holders are recycled; the left icon offers the
            // opposite of the current sent state.
            actionAwareViewContainer.updateRightIcon(R.drawable.ic_mark_fully_paid)
            actionAwareViewContainer.updateLeftIcon(
                if (invoice.isSentViaMail) R.drawable.ic_mark_as_unsent else R.drawable.ic_mark_as_sent
            )

            with(childView) {
                tvDateLabel.text = invoice.issueDate.toString(currentBusinessDatePattern)
                tvIDLabel.text = invoice.number
                tvNameLabel.text = invoice.name
                ivPaid.setVisible(invoice.isPaid)
                ivRecurring.setVisible(invoice.isRecurring)
                ivDiscount.setVisible(invoice.isDiscount)
                ivSentViaMail.setVisible(invoice.isSentViaMail)
                tvAttachmentsSendError.setVisible(invoice.hasFailed)
                // Without a price both labels are blanked, so a recycled row never shows the
                // previous invoice's amount.
                invoice.price?.let { price ->
                    tvPriceLabel.text = invoice.price?.let { it.amount.formatMoney(price.currency) }
                    tvPriceCurrency.text = price.currency
                } ?: run {
                    tvPriceLabel.text = ""
                    tvPriceCurrency.text = ""
                }

                // The balance views are shown only when a balance exists and are hidden otherwise.
                invoice.balance?.let { balance ->
                    tvBalanceLabel.setVisible(true)
                    tvBalanceCurrency.setVisible(true)
                    tvBalanceLabel.text = balance.amount.formatMoney(balance.currency)
                    tvBalanceCurrency.text = balance.currency
                } ?: run {
                    tvBalanceLabel.setVisible(false)
                    tvBalanceCurrency.setVisible(false)

                }

                // The listener captures this bind's invoice, so a recycled row reports the item
                // now bound to it.
                setOnClickListener { onItemClicked(ItemData(invoice, childView)) }
                // Returns a recycled row to its unswiped state before it is shown again.
                defaultMode()
                // Content is visible and progress hidden before any animation starts, giving it a
                // known starting state.
                contentView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                progressAnimatorHandler.removeCallbacksAndMessages(null)
                if (invoice.shouldAnimate) {
                    progressAnimatorHandler.startRevealAnimation(contentView, progressBar)
                    // Clearing the flag on the model stops the animation replaying when the same
                    // item is bound again.
                    invoice.shouldAnimate = false
                }

                // Reverted invoices cannot be swiped; allowSwipe reads this value back.
                actionAwareViewContainer.isSwipeAllowed = !invoice.isRevert
            }
        }

        override fun getViewItem(): ViewItem {
            return invoice
        }

        override fun allowSwipe(): Boolean {
            return actionAwareViewContainer.isSwipeAllowed
        }

        override fun allowSwipeToLeft(): Boolean {
            return this@InvoicesAdapterDelegate.allowSwipeToLeft
        }

        override fun allowSwipeToRight(): Boolean {
            return this@InvoicesAdapterDelegate.allowSwipeToRight
        }

        override fun defaultMode() {
            actionAwareViewContainer.defaultMode()
        }

        override fun swipeToLeftMode() {
            actionAwareViewContainer.swipeToLeftMode()
        }

        override fun swipeToRightMode() {
            actionAwareViewContainer.swipeToRightMode()
        }

        override fun foregroundView(): View {
            return actionAwareViewContainer.foregroundView()
        }
    }
}
