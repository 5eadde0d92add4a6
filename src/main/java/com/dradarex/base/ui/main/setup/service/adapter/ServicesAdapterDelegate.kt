/*
 * Turns service items into list rows and keeps them swipeable. onCreateViewHolder inflates the row
 * layout and wraps it in an ActionAwareViewContainer, which becomes the holder's itemView. Each
 * ServiceItemHolder passes swipe queries and mode changes straight to that container. bind fills
 * in the name and price, clears any swipe left over from a recycled row, and plays the reveal
 * animation only once per item. It then styles the row as active or inactive, and a tap reports
 * the row's current ServiceView to the optional listener.
 */
package com.dradarex.base.ui.main.setup.service.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.startRevealAnimation
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.showRoundedCornersOnChild
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

/**
 * Binds [ServiceView] rows, each wrapped in an [ActionAwareViewContainer] so they can be swiped
 * left and right.
 */
class ServicesAdapterDelegate(
    var allowSwipe: Boolean = true,
    val serviceViewListener: OnServiceClickListener? = null
) : ViewTypeDelegateAdapter {

    /**
     * allowSwipe is read only when a holder is created, so later changes do not reach existing
     * containers. allowSwipe() on the holder reads the field on every call.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val childView = LayoutInflater.from(context)
            .inflate(R.layout.item_service_row, parent, false)
        val childViewContainer = ActionAwareViewContainer(
            childView,
            context,
            childView.context.getString(R.string.service),
            allowSwipeToLeft = allowSwipe,
            allowSwipeToRight = allowSwipe
        )
        // The itemView is the container, not the inflated row, so the row is passed in separately
        // for the view lookups in bind.
        return ServiceItemHolder(childView, childViewContainer)
    }

    /**
     * Both casts assume this delegate is registered only for ServiceView items; any other item
     * type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        (holder as ServiceItemHolder).bind(item as ServiceView)
    }

    interface OnServiceClickListener {

        fun onClicked(item: ServiceView)
    }

    inner class ServiceItemHolder(
        private val childView: View,
        val actionAwareViewContainer: ActionAwareViewContainer
    ) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {

        /**
         * Set by bind. getViewItem called before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var service: ServiceView
        /**
         * Main-thread handler that startRevealAnimation uses to run the progress-to-content
         * reveal.
         */
        private val progressAnimatorHandler = Handler(Looper.getMainLooper())

        override fun getViewItem(): ViewItem = service

        override fun allowSwipe(): Boolean = this@ServicesAdapterDelegate.allowSwipe

        fun bind(service: ServiceView) {
            this.service = service

            with(childView) {
                findViewById<AppCompatTextView>(R.id.tvNameLabel).text =
                    service.name

                findViewById<AppCompatTextView>(R.id.tvPriceLabel).text =
                    service.averageView.salesPrice.amount.formatMoney(service.averageView.salesPrice.currency)

                findViewById<AppCompatTextView>(R.id.tvPriceCurrency).text =
                    service.averageView.salesPrice.currency

                // The lambda reads the holder's service when the tap happens, so a recycled holder
                // reports the item it holds now, not the one it held when the listener was set.
                setOnClickListener { serviceViewListener?.onClicked(this@ServiceItemHolder.service) }
            }

            // Holders are recycled, so a row left in a swiped mode must be reset before it shows a
            // new item.
            defaultMode()
            actionAwareViewContainer.showRoundedCornersOnChild(
                0,
                true,
                childView
            )

            if (service.shouldAnimate) {
                with(childView) {
                    progressAnimatorHandler.startRevealAnimation(
                        findViewById<ConstraintLayout>(R.id.contentView),
                        findViewById<ProgressBar>(R.id.progressBar)
                    )
                }
                // Clearing the flag on the item itself stops the reveal from replaying when the
                // row is bound again, for example after scrolling back.
                service.shouldAnimate = false
            }

            // bind the item to the view state
            if (service.isActive) {
                childView.apply {
                    findViewById<AppCompatTextView>(R.id.tvNameLabel).setTextColor(
                        itemView.context.getColorFromAttr(
                            R.attr.textColorFormHeader
                        )
                    )

                    findViewById<AppCompatTextView>(R.id.tvPriceLabel).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tvPriceCurrency).visibility = View.VISIBLE
                }
            } else {
                childView.apply {
                    findViewById<AppCompatTextView>(R.id.tvNameLabel).setTextColor(
                        itemView.context.getColorFromAttr(
                            R.attr.textColorValueFormDisabled
                        )
                    )

                    findViewById<AppCompatTextView>(R.id.tvPriceLabel).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tvPriceCurrency).visibility = View.GONE
                }
            }
        }

        override fun allowSwipeToLeft(): Boolean = actionAwareViewContainer.allowSwipeToLeft()

        override fun allowSwipeToRight(): Boolean = actionAwareViewContainer.allowSwipeToRight()

        override fun defaultMode() {
            actionAwareViewContainer.defaultMode()
        }

        override fun foregroundView(): View = actionAwareViewContainer.foregroundView()

        override fun swipeToLeftMode() {
            actionAwareViewContainer.swipeToLeftMode()
        }

        override fun swipeToRightMode() {
            actionAwareViewContainer.swipeToRightMode()
        }
    }
}
