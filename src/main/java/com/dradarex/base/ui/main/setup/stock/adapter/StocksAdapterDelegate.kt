/*
 * Inflates the stock row layout, wraps it in an ActionAwareViewContainer that supplies the swipe
 * actions, and binds a StockView to it. Binding fills in the name, quantity and average sale
 * price, shows the low-stock alert, sets up the click listener and the one-time reveal animation,
 * and applies active or inactive styling. Each holder keeps the bound StockView for getViewItem
 * and forwards mode changes to its container. StocksScreenAdapter registers this delegate under
 * the stock view type.
 */
package com.dradarex.base.ui.main.setup.stock.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.app.data.database.Session
import com.app.data.entity.stock.StockLevel
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.startRevealAnimation
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter
import com.dradarex.base.utils.ui.adapter.showRoundedCornersOnChild

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * allowSwipe is mutable and is read by each holder's allowSwipe() at call time, so changing it
 * also affects holders that already exist.
 */
class StocksAdapterDelegate(
    var allowSwipe: Boolean = true,
    val stockViewListener: OnStockClickListener? = null
) : ViewTypeDelegateAdapter, KoinComponent {

    /**
     * Injected lazily through Koin and first read during bind, when the low-stock check runs.
     */
    private val session by inject<Session>()
    /**
     * Both directions are fixed to true. They are passed to the container and also reported by
     * every holder.
     */
    private val allowSwipeToLeft: Boolean = true
    private val allowSwipeToRight: Boolean = true

    interface OnStockClickListener {
        fun onClicked(item: StockView)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_stock_row,
            parent,
            false
        )

        // The holder's itemView is this container, not the inflated row. The row is its child, so
        // binding works through childView.
        val actionAwareContainer = ActionAwareViewContainer(
            childView = view,
            context = context,
            entityName = view.context.getString(R.string.product),
            allowSwipeToLeft = allowSwipeToLeft,
            allowSwipeToRight = allowSwipeToRight
        )

        return StockItemHolder(view, actionAwareContainer)
    }

    /**
     * Both casts assume only StockView items reach this delegate. Any other item type makes them
     * throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        (holder as StockItemHolder).bind(item as StockView)
    }

    /**
     * An inner class, so it reads the delegate's current allowSwipe, session and listener.
     */
    inner class StockItemHolder(
        private val childView: View,
        private val actionAwareViewContainer: ActionAwareViewContainer
    ) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {

        override fun allowSwipe(): Boolean {
            return allowSwipe
        }

        override fun allowSwipeToLeft(): Boolean {
            return allowSwipeToLeft
        }

        override fun allowSwipeToRight(): Boolean {
            return allowSwipeToRight
        }

        private lateinit var stock: StockView
        /**
         * A main-looper handler passed to startRevealAnimation.
         */
        private val progressAnimatorHandler = Handler(Looper.getMainLooper())

        /**
         * Holders are recycled, so each branch below sets visibility and colour explicitly,
         * keeping a previous row's state from leaking into this one.
         */
        fun bind(stock: StockView) {
            this.stock = stock
            childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).text = stock.name
            childView.findViewById<AppCompatTextView>(
                R.id.tvStockQuantity
            ).text =
                App.appCtx().getString(R.string.quantity) + ": " + getStockQuantity(stock)
            childView.findViewById<AppCompatTextView>(
                R.id.tvTotalPriceLabel
            ).text =
                stock.average.salesPrice.amount.formatMoney(stock.average.salesPrice.currency)
            childView.findViewById<AppCompatTextView>(
                R.id.tvTotalPriceCurrency
            ).text = stock.average.salesPrice.currency

            // The alert appears only when the level is LOW and stock tracking is enabled.
            // INVISIBLE rather than GONE keeps the alert's space in the layout.
            if (stock.stockLevel == StockLevel.LOW) {
                childView.findViewById<AppCompatTextView>(
                    R.id.tvStockLevelAlert
                ).visibility = if (session.isTrackingStockEnabled) View.VISIBLE else View.INVISIBLE
            } else {
                childView.findViewById<AppCompatTextView>(
                    R.id.tvStockLevelAlert
                ).visibility = View.INVISIBLE
            }

            // Replaced on every bind so the callback always refers to the stock bound now.
            childView.setOnClickListener {
                stockViewListener?.onClicked(stock)
            }

            // Returns a recycled holder that was left swiped to its default mode before it shows
            // new data.
            actionAwareViewContainer.defaultMode()
            actionAwareViewContainer.showRoundedCornersOnChild(0, true, childView)


            // The flag is set by StocksListVM.prepareData and cleared here once the animation
            // starts, so rebinding the same item does not replay it.
            if (stock.shouldAnimate) {
                val contentView = childView.findViewById<ConstraintLayout>(R.id.contentView)
                val progressBar = childView.findViewById<ProgressBar>(R.id.progressBar)
                progressAnimatorHandler.startRevealAnimation(contentView, progressBar)
                stock.shouldAnimate = false
            }

            // Inactive stock gets the disabled text colour, and its price and currency are GONE,
            // so they take no space.
            if (stock.isActive) {
                childView.findViewById<AppCompatTextView>(
                    R.id.tvNameLabel
                ).setTextColor(
                    itemView.context.getColorFromAttr(R.attr.textColorFormHeader)
                )
                childView.findViewById<AppCompatTextView>(
                    R.id.tvTotalPriceLabel
                ).visibility = View.VISIBLE
                childView.findViewById<AppCompatTextView>(
                    R.id.tvTotalPriceCurrency
                ).visibility = View.VISIBLE
            } else {
                childView.findViewById<AppCompatTextView>(
                    R.id.tvNameLabel
                ).setTextColor(
                    itemView.context.getColorFromAttr(R.attr.textColorValueFormDisabled)
                )
                childView.findViewById<AppCompatTextView>(
                    R.id.tvTotalPriceLabel
                ).visibility = View.GONE
                childView.findViewById<AppCompatTextView>(
                    R.id.tvTotalPriceCurrency
                ).visibility = View.GONE
            }
        }

        // Drops trailing zeros and then a trailing decimal point
        private fun getStockQuantity(stock: StockView): String {
            // For example, "3.0" becomes "3." after the zeros go and then "3", while "2.5" stays
            // "2.5".
            return stock.overallQuantity.toString().trimEnd('0').trimEnd('.')
        }

        /**
         * Returns the most recently bound stock. Calling it before any bind throws, because stock
         * is lateinit.
         */
        override fun getViewItem() = stock

        /**
         * This and the other mode methods only forward to the container, which holds the swipe
         * state.
         */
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
