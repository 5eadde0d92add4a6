/*
 * Shows the lines of a new sale as swipeable rows, each with the product name, its tax names and
 * rates, and a net total in the given currency. A submitted list goes through ListAdapter's diff,
 * and only when that diff is dispatched is it copied into adapterItems, which getItemCount and
 * onBindViewHolder read. Each holder keeps its last bound ProductView for its click listener and
 * getViewItem. Gross-based lines get their net from calculateNet; other lines use amount, quantity
 * and discount directly.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.app.base.InvoiceProduct
import com.dradarex.base.app.base.setDefaultRounding
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.formatTax
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.showRoundedCornersOnChild
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.core.component.KoinComponent

class ProductsAdapter(
    diffCallback: DiffUtil.ItemCallback<ProductView>,
    val onItemClick: (ProductView) -> Unit,
    val currencyCode: String,
    @LayoutRes val itemLayoutResourceId: Int = R.layout.item_product
) : ListAdapter<ProductView, ProductsAdapter.ProductViewHolder>(diffCallback), KoinComponent {

    /**
     * Bound rows and the item count come from this copy, not from the ListAdapter's own list; it
     * is replaced when a submitted list's diff is dispatched, and emptied by a null list.
     */
    var adapterItems: List<ProductView> = mutableListOf()

    /**
     * The inflated row becomes the inner view, wrapped in an ActionAwareViewContainer that serves
     * as the holder's itemView; clicks and text lookups go through the inner view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(itemLayoutResourceId, parent, false)
        return ProductViewHolder(
            view = contentView,
            actionAwareViewContainer = ActionAwareViewContainer(contentView, parent.context)
        )
    }

    override fun getItemCount(): Int = adapterItems.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = adapterItems[position]
        holder.bind(item)
    }

    override fun submitList(items: List<ProductView>?) {
        // The list is copied once its diff is dispatched, so later changes to the caller's list do
        // not reach bound rows.
        super.submitList(items) { adapterItems = currentList.toMutableList() }
    }

    inner class ProductViewHolder(
        val view: View,
        val actionAwareViewContainer: ActionAwareViewContainer
    ) : RecyclerView.ViewHolder(actionAwareViewContainer), ActionAwareItem {

        /**
         * Replaced on every bind, so clicks and getViewItem always refer to the line this holder
         * shows now.
         */
        private lateinit var productView: ProductView

        init {
            view.setOnClickListener {
                onItemClick(productView)
            }
        }

        override fun getViewItem() = productView

        fun bind(detailed: ProductView) {
            productView = detailed
            view.findViewById<TextView>(R.id.tvProductName).text = detailed.productName
            view.findViewById<TextView>(R.id.tvSumTitle).text =
                view.context.getString(R.string.total_net_amount)
            // Tax names and rates are hidden together when the line has no selected rates.
            view.findViewById<TextView>(R.id.tvSalesTax).setVisible(detailed.selectedTaxRates.isNotEmpty())
            view.findViewById<TextView>(R.id.tvTaxValue).setVisible(detailed.selectedTaxRates.isNotEmpty())
            view.findViewById<TextView>(R.id.tvSalesTax).text = detailed.selectedTaxNames.joinToString()
            view.findViewById<TextView>(R.id.tvTaxValue).text =
                detailed.selectedTaxRates.joinToString(
                    separator = ", ",
                    transform = { it.rate.formatTax() + "%" })
            // Net-based lines use amount × quantity − discount, for example 10 × 2 − 1 = 19; the
            // result becomes a Double before formatting.
            val sumValue = (if (detailed.baseOnGross) {
                calculateNet(detailed)
            } else {
                detailed.amount.multiply(BigDecimal(detailed.quantity.toString())).subtract(detailed.discount)
            }).toDouble()
            // currencyCode is passed to formatMoney and also appended after a space.
            view.findViewById<TextView>(R.id.tvSumValue).text =
                sumValue.formatMoney(currencyCode) + " " + currencyCode

            actionAwareViewContainer.showRoundedCornersOnChild(0, true, view)
        }

        private fun calculateNet(line: ProductView): BigDecimal {
            val firstTax = firstTaxRate(line.selectedTaxRates)
            val secondTax = lastTaxRate(line.selectedTaxRates)

            // A zero gross amount means the gross has to be derived from the net price
            val gross =
                if (BigDecimal(line.amountGross?.amount ?: "0").compareTo(BigDecimal("0.0")) != 0) BigDecimal(
                    line.amountGross?.amount ?: "0"
                ) else null
            // A derived gross already includes quantity and discount
            val sum = gross?.multiply(BigDecimal(line.quantity.toString()))
                ?.setDefaultRounding()?.subtract(line.discount) ?: calculateGross(line as InvoiceProduct)

            // Divides by 1 plus both rate fractions, to two places HALF_UP. Example: stored gross
            // 12, quantity 2, discount 1, one rate of 20: 12 × 2 − 1 = 23, and 23 / 1.20 =
            // 19.1666…, giving 19.17.
            return sum.divide(
                BigDecimal(1.0.toString()).add(firstTax).add(secondTax),
                2,
                RoundingMode.HALF_UP
            ).setDefaultRounding()
        }

        /**
         * Works from the net: amount × quantity − discount, then each tax is taken on that net and
         * added. Example: net 19 at 20% gives 3.80 tax and 22.80 gross, which calculateNet divides
         * by 1.20 back to 19.00. This reads taxRates, while calculateNet's divisor uses
         * selectedTaxRates.
         */
        private fun calculateGross(line: InvoiceProduct): BigDecimal {
            val net = line.amount.multiply(BigDecimal(line.quantity.toString()))
                .setDefaultRounding().subtract(line.discount)
            val firstTax = net.multiply(firstTaxRate(line.taxRates)).setDefaultRounding()
            val secondTax = net.multiply(lastTaxRate(line.taxRates)).setDefaultRounding()
            return net.add(firstTax).add(secondTax)
        }

        /**
         * Turns a percentage into a fraction through its decimal string, for example 20.0 becomes
         * 0.2; an empty list gives zero.
         */
        private fun firstTaxRate(rates: List<TaxRate>) =
            BigDecimal((rates.firstOrNull()?.rate ?: 0.0).toString()).divide(BigDecimal(100))

        /**
         * Zero with one rate or none, so a single rate is not counted twice; with three or more,
         * only the last joins the first.
         */
        private fun lastTaxRate(rates: List<TaxRate>) = if ((rates.size) > 1) {
            BigDecimal((rates.lastOrNull()?.rate ?: 0.0).toString()).divide(BigDecimal(100))
        } else BigDecimal.ZERO


        /**
         * Swiping is always allowed, but each direction and mode is left to the container.
         */
        override fun foregroundView() = actionAwareViewContainer.foregroundView()

        override fun allowSwipe(): Boolean = true

        override fun allowSwipeToLeft(): Boolean = actionAwareViewContainer.allowSwipeToLeft()

        override fun allowSwipeToRight(): Boolean = actionAwareViewContainer.allowSwipeToRight()

        override fun swipeToLeftMode() = actionAwareViewContainer.swipeToLeftMode()

        override fun swipeToRightMode() = actionAwareViewContainer.swipeToRightMode()

        override fun defaultMode() = actionAwareViewContainer.defaultMode()
    }
}
