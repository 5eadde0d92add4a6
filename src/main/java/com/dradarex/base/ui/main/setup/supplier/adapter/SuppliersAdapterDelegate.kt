/*
 * Renders one supplier row in a RecyclerView and wires its taps and swipe behaviour.
 * onCreateViewHolder inflates the row and wraps it in an ActionAwareViewContainer. That container
 * becomes the holder's root view, while the inflated row stays reachable as childView. Each bind
 * stores the SupplierView, fills the name and balance, resets the container's mode, applies
 * position-based corners, may play a one-time reveal animation, and styles the row by active
 * state. Swipe queries and mode changes are forwarded to the container, except allowSwipe.
 */
package com.dradarex.base.ui.main.setup.supplier.adapter

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.startRevealAnimation
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.showRoundedCornersOnChild
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

/**
 * isMailIconEnable decides whether bind touches the mail icon at all. onClick receives the bound
 * SupplierView when the row is tapped, and does nothing by default.
 */
class SuppliersAdapterDelegate(
    val isMailIconEnable: Boolean,
    val onClick: (action: SupplierView) -> Unit = {}
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_supplier_row, parent, false)
        return SupplierItemHolder(
            childView = itemView,
            actionAwareViewContainer = ActionAwareViewContainer(itemView, parent.context)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        // The cast throws ClassCastException for any other holder or item type, so this delegate
        // depends on being registered only for the supplier view type.
        holder as SupplierItemHolder
        // The rounded-corner layout receives the position argument.
        holder.bind(item as SupplierView, position)
    }

    inner class SupplierItemHolder(
        private val childView: View,
        val actionAwareViewContainer: ActionAwareViewContainer
    ) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {

        /**
         * Set on every bind. The click listener and getViewItem both read it, so using either
         * before the first bind throws UninitializedPropertyAccessException.
         */
        lateinit var supplier: SupplierView

        init {
            // Registered once per holder, but it reads supplier at click time, so it reports the
            // most recently bound item.
            childView.setOnClickListener { onClick(supplier) }
        }

        override fun getViewItem(): ViewItem = supplier

        /**
         * Each holder has its own handler on the main looper, so clearing it in bind drops reveal
         * work queued for an item this holder showed earlier.
         */
        private val progressAnimatorHandler = Handler(Looper.getMainLooper())

        fun bind(supplier: SupplierView, position: Int) {

            this.supplier = supplier

            childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).text =
                supplier.name.toString()
            childView.findViewById<AppCompatTextView>(R.id.tvPriceLabel).text =
                supplier.balance.formatMoney(supplier.currencyCode).toString()

            // Resets the container before reuse, so a holder swiped for an earlier item is not
            // shown swiped for this one.
            defaultMode()
            actionAwareViewContainer.showRoundedCornersOnChild(
                position,
                isLastItem = supplier.isLastItem, childView = childView
            )

            //handle progress bar animation
            progressAnimatorHandler.removeCallbacksAndMessages(null)

            if (supplier.shouldAnimate) {
                progressAnimatorHandler.startRevealAnimation(
                    contentView = childView.findViewById<ConstraintLayout>(R.id.contentView),
                    progressBar = childView.findViewById<ProgressBar>(R.id.progressBar)
                )
                // Clearing the flag on the item means a later bind of the same SupplierView object
                // shows the row without replaying the reveal.
                supplier.shouldAnimate = false
            }

            // Inactive suppliers get the dimmed text colour, and their balance is removed from the
            // layout with GONE.
            if (supplier.isActive) {
                childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).setTextColor(
                    itemView.context.getColorFromAttr(R.attr.textColorPrimary)
                )
                childView.findViewById<AppCompatTextView>(R.id.tvPriceLabel).visibility =
                    View.VISIBLE
            } else {
                childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).setTextColor(
                    itemView.context.getColorFromAttr(R.attr.textColorPrimaryDark50Trans)
                )
                childView.findViewById<AppCompatTextView>(R.id.tvPriceLabel).visibility =
                    View.GONE
            }

            // When disabled, the icon's visibility and listener are left as the layout or earlier
            // binds set them.
            if (isMailIconEnable) {
                if (supplier.email != "") childView.findViewById<ImageView>(R.id.ivMailIcon).visibility =
                    View.VISIBLE
                else childView.findViewById<ImageView>(R.id.ivMailIcon).visibility =
                    View.GONE

                childView.findViewById<ImageView>(R.id.ivMailIcon).setOnClickListener {
                    // The lambda captures this bind's supplier parameter, so the mailto address
                    // belongs to the row as bound here.
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", supplier.email, null)
                    )
                    // Needed because startActivity is called with a view's context, which may not
                    // be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ContextCompat.startActivity(
                        itemView.context,
                        Intent.createChooser(intent, "Send email..."),
                        null
                    )
                }
            }
        }

        override fun allowSwipeToLeft(): Boolean {
            return actionAwareViewContainer.allowSwipeToLeft()
        }

        override fun allowSwipeToRight(): Boolean {
            return actionAwareViewContainer.allowSwipeToRight()
        }

        /**
         * Swiping is always allowed at the holder level, while the permitted directions come from
         * the container.
         */
        override fun allowSwipe(): Boolean {
            return true
        }

        override fun swipeToLeftMode() {
            return actionAwareViewContainer.swipeToLeftMode()
        }

        override fun swipeToRightMode() {
            return actionAwareViewContainer.swipeToRightMode()
        }

        override fun defaultMode() {
            actionAwareViewContainer.defaultMode()
        }

        override fun foregroundView(): View {
            return actionAwareViewContainer.foregroundView()
        }
    }
}
