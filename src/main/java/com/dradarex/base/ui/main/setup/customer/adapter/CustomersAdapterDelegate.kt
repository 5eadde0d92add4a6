/*
 * Shows customer rows in a RecyclerView list that hands each view type to its own delegate.
 * onCreateViewHolder inflates the row layout and wraps it in an ActionAwareViewContainer, which
 * becomes the holder's root view. onBindViewHolder casts the item to CustomerView and passes it to
 * the holder. The holder fills in the name, balance and currency, dims inactive customers and
 * hides their amounts, can show a mail icon that opens an email chooser, and plays the reveal
 * animation once per item. Swipe queries and mode changes go to the container.
 */
package com.dradarex.base.ui.main.setup.customer.adapter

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
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerView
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
 * customer when the row is tapped, and by default it does nothing.
 */
class CustomersAdapterDelegate(
    val isMailIconEnable: Boolean,
    val onClick: (CustomerView) -> Unit = {}
) : ViewTypeDelegateAdapter {

    // Both flags are fixed at true. Each container and each holder gets the same values, so the
    // two always agree.
    private val allowSwipeToLeft = true
    private val allowSwipeToRight = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_customer_row, parent, false)

        // RecyclerView lays out this container, not the inflated row. The row sits inside it as
        // childView.
        val container = ActionAwareViewContainer(
            childView = view,
            context = parent.context,
            entityName = view.context.getString(R.string.customer),
            allowSwipeToLeft = allowSwipeToLeft,
            allowSwipeToRight = allowSwipeToRight,
        )
        return CustomerItemHolder(view, container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        // Both casts throw ClassCastException if this delegate is registered for a view type whose
        // holders or items are of other types.
        val viewHolder = holder as CustomerItemHolder
        (item as CustomerView).let {
            viewHolder.bind(it)
        }
    }

    inner class CustomerItemHolder(
        private val childView: View,
        val actionAwareViewContainer: ActionAwareViewContainer
    ) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {

        /**
         * Set on every bind. The click listener from init reads it at tap time, so a tap before
         * the first bind would throw UninitializedPropertyAccessException.
         */
        lateinit var customer: CustomerView
        /**
         * Each holder has its own main-looper handler, so callbacks queued for this row can be
         * cleared when the holder is reused.
         */
        private val progressAnimatorHandler = Handler(Looper.getMainLooper())

        init {
            // Installed once per holder. Because it reads the property, it always reports
            // whichever customer was bound last, so reused holders need no new listener.
            childView.setOnClickListener {
                onClick(customer)
            }
        }

        override fun getViewItem(): ViewItem = customer

        override fun allowSwipe(): Boolean = true

        override fun allowSwipeToLeft(): Boolean =
            this@CustomersAdapterDelegate.allowSwipeToLeft

        override fun allowSwipeToRight(): Boolean =
            this@CustomersAdapterDelegate.allowSwipeToRight

        fun bind(customer: CustomerView) {
            this.customer = customer
            childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).text = customer.name
            childView.findViewById<AppCompatTextView>(R.id.tvPriceLabel).text =
                customer.balance.formatMoney(customer.currencyCode)
            childView.findViewById<AppCompatTextView>(R.id.tvPriceCurrency).text =
                customer.currencyCode
            // Resets the container first, so a reused holder that was left swiped open does not
            // show the new customer in that state.
            defaultMode()
            actionAwareViewContainer.showRoundedCornersOnChild(0, true, childView)

            // Drops callbacks queued for the previous item before any new animation starts, so an
            // earlier customer's animation cannot act on this row after reuse.
            progressAnimatorHandler.removeCallbacksAndMessages(null)
            if (customer.shouldAnimate) {
                progressAnimatorHandler.startRevealAnimation(
                    childView.findViewById<ConstraintLayout>(R.id.contentView),
                    childView.findViewById<ProgressBar>(R.id.progressBar)
                )
                // The flag is cleared on the item itself, so the reveal plays only on the first
                // bind, not again when the row scrolls back into view.
                customer.shouldAnimate = false
            }

            // Each branch sets the text color and both amount visibilities. Reused holders need
            // this, or an inactive row's hidden amounts would carry over to an active customer.
            if (customer.isActive) {
                childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).setTextColor(
                    itemView.context.getColorFromAttr(
                        attrColor = R.attr.textColorFormHeader
                    )
                )
                childView.findViewById<AppCompatTextView>(R.id.tvPriceLabel).visibility = View.VISIBLE
                childView.findViewById<AppCompatTextView>(R.id.tvPriceCurrency).visibility = View.VISIBLE
            } else {
                childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).setTextColor(
                    itemView.context.getColorFromAttr(
                        attrColor = R.attr.textColorValueFormDisabled
                    )
                )
                childView.findViewById<AppCompatTextView>(R.id.tvPriceLabel).visibility = View.GONE
                childView.findViewById<AppCompatTextView>(R.id.tvPriceCurrency).visibility = View.GONE
            }
            // When the flag is off, the icon keeps the visibility and listener it has from the
            // layout.
            if (isMailIconEnable){
                childView.findViewById<ImageView>(R.id.ivMailIcon).visibility = if (customer.email != "") View.VISIBLE else View.GONE
                childView.findViewById<ImageView>(R.id.ivMailIcon).setOnClickListener {
                    // The email is read from the customer captured by this bind call. It becomes
                    // the scheme-specific part of the mailto URI.
                    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", customer.email, null))
                    // Starting an activity from a context that is not an Activity requires
                    // NEW_TASK.
                    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The chooser lets the user pick the mail app each time instead of going
                    // straight to one default handler.
                    ContextCompat.startActivity(
                        itemView.context,
                        Intent.createChooser(
                            emailIntent,
                            "Send email..."
                        ),
                        null
                    )
                }
            }
        }

        /**
         * This and the three mode methods below forward to the container, which holds the
         * foreground view and the swipe state.
         */
        override fun foregroundView(): View =
            actionAwareViewContainer.foregroundView()

        override fun defaultMode() =
            actionAwareViewContainer.defaultMode()

        override fun swipeToLeftMode() =
            actionAwareViewContainer.swipeToLeftMode()

        override fun swipeToRightMode() =
            actionAwareViewContainer.swipeToRightMode()
    }
}
