/*
 * Lists SellingPrice rows, each wrapped in a swipeable ActionAwareViewContainer that serves as the
 * holder's item view, while the inflated row stays reachable as view. submitList also copies the
 * committed list into adapterItems once the diff has been applied, and the item count, binding and
 * click lookups all read that copy. Binding sets a holder's sell property, whose setter writes the
 * quantity, amount and currency into the row's counting text views.
 */
package com.dradarex.base.ui.main.setup.new_service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.addDecimalPlaces
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.ui.CountingTextView
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.showRoundedCornersOnChild
import com.dradarex.base.utils.ui.adapter.ViewItem

class SellingPricesAdapter(
    diffUtil: DiffUtil.ItemCallback<SellingPrice>,
    val onItemClick: (SellingPrice) -> Unit,
    val currencyCode: String,
) : ListAdapter<SellingPrice, SellingPricesAdapter.SellingPricesViewHolder>(diffUtil) {

    /**
     * itemView is the container; view is the inflated row inside it, used for view lookups and
     * clicks.
     */
    inner class SellingPricesViewHolder(
        val view: View,
        val actionAwareViewContainer: ActionAwareViewContainer,
    ) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {
        /**
         * Needs sell to have been set by onBindViewHolder first.
         */
        override fun getViewItem(): ViewItem {
            return sell!!
        }

        var sell: SellingPrice? = null
            set(value) {
                field = value

                // A null row shows a quantity of zero.
                val quantityValue = value?.quantityValue ?: 0.0
                val tvQuantityValue =
                    view.findViewById<CountingTextView>(R.id.tvQuantityValue)
                // Formatters are reinstalled on each bind; the quantity is shown with two decimal
                // places after passing through Float.
                tvQuantityValue.setFormatter(object : CountingTextView.ValueFormatter() {
                    override fun formatValue(value: Float): String {
                        return value.toDouble().addDecimalPlaces(
                            2
                        )
                    }
                })
                tvQuantityValue.setValue(quantityValue.toFloat())

                // Amount
                val tvEachValue = view.findViewById<CountingTextView>(R.id.tvEachValue)
                // Amounts are formatted as money in the adapter's currency code.
                tvEachValue.setFormatter(object : CountingTextView.ValueFormatter() {
                    override fun formatValue(value: Float): String {
                        return value.toDouble().formatMoney(
                            currencyCode
                        ).toString()
                    }
                })
                tvEachValue.setValue(
                    value!!.eachValue.toFloat(),
                )

                // Currency
                val tvEachCurrency = view.findViewById<CountingTextView>(R.id.tvEachCurrency)
                tvEachCurrency.text = "$currencyCode"
            }

        override fun allowSwipeToLeft(): Boolean {
            return this@SellingPricesAdapter.allowSwipeToLeft
        }

        override fun allowSwipeToRight(): Boolean {
            return this@SellingPricesAdapter.allowSwipeToRight
        }

        /**
         * Swiping is always allowed; the direction flags come from the adapter's two fields, which
         * are also handed to each container.
         */
        override fun allowSwipe(): Boolean {
            return true
        }

        override fun defaultMode() {
            actionAwareViewContainer.defaultMode()
        }

        override fun foregroundView(): View {
            return actionAwareViewContainer.foregroundView()
        }

        override fun swipeToLeftMode() {
            actionAwareViewContainer.swipeToLeftMode()
        }

        override fun swipeToRightMode() {
            actionAwareViewContainer.swipeToRightMode()
        }
    }

    private val allowSwipeToLeft = true
    private val allowSwipeToRight = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SellingPricesViewHolder {
        // Inflated with the parent for layout parameters but not attached, since the container
        // becomes the holder's root.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_selling_price, parent, false
        )
        return SellingPricesViewHolder(
            view = view,
            actionAwareViewContainer = ActionAwareViewContainer(
                childView = view,
                context = parent.context,
                entityName = view.context.getString(
                    com.dradarex.base.R.string.selling_price
                ),
                allowSwipeToLeft = allowSwipeToLeft,
                allowSwipeToRight = allowSwipeToRight
            )
        )
    }

    /**
     * Counts the copy, so count and binding agree with each other until the next commit callback
     * replaces it.
     */
    override fun getItemCount(): Int {
        return adapterItems.size
    }

    override fun submitList(list: List<SellingPrice>?) {
        super.submitList(list) {
            adapterItems = currentList.toMutableList()
        }
    }

    private var adapterItems: List<SellingPrice> = arrayListOf()
    override fun onBindViewHolder(
        holder: SellingPricesViewHolder,
        position: Int,
    ) {
        // Rows are bound from adapterItems rather than getItem.
        holder.sell = adapterItems[position]

        // Set item click action
        holder.view.setOnClickListener {
            onItemClick.invoke(
                adapterItems[holder.adapterPosition],
            )
        }

        // Cell corners
        holder.actionAwareViewContainer.showRoundedCornersOnChild(
            0,
            true,
            holder.view,
        )
    }
}
