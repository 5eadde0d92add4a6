/*
 * Shows a list of stock buckets, one row per bucket with its creation date, quantity left and cost
 * price formatted with its currency. Lists arrive through submitList, which lets ListAdapter diff
 * them with the supplied callback and then copies the committed list into adapterItems, the list
 * that onBindViewHolder reads. Each row's holder keeps the bucket it last bound and passes it,
 * with the row's adapter position, to onItemClick when tapped.
 */
package com.dradarex.base.ui.main.setup.new_product.choose_purchase_to_modify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.ui.main.setup.new_product.StockBucketView
import com.dradarex.base.utils.extensions.formatMoney

class ChoosePurchaseToModifyAdapter(
    diffCallback: DiffUtil.ItemCallback<StockBucketView>,
    val onItemClick: (StockBucketView, Int) -> Unit,
) : ListAdapter<StockBucketView, ChoosePurchaseToModifyAdapter.ChoosePurchaseToModifyViewHolder>(
    diffCallback
) {

    /**
     * Starts empty and is replaced by a fresh copy of currentList after each commit rather than
     * edited in place.
     */
    private var adapterItems: List<StockBucketView> = ArrayList()

    inner class ChoosePurchaseToModifyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private lateinit var stockBucketView: StockBucketView

        // The listener is set once per holder and reads stockBucketView only when tapped, so bind
        // must have run first; when the holder is rebound to another row, the click reports the
        // new bucket.
        init {
            view.setOnClickListener {
                onItemClick(stockBucketView, adapterPosition)
            }
        }

        fun bind(stockBucketView: StockBucketView) {
            this.stockBucketView = stockBucketView

            view.findViewById<TextView>(R.id.tvPurchaseDate).text =
                stockBucketView.createdAt
            view.findViewById<TextView>(R.id.tvQuantityLeft).text =
                stockBucketView.quantityLeft.toString()
            view.findViewById<TextView>(R.id.tvCostPrice).text =
                stockBucketView.costPrice.amount.formatMoney(stockBucketView.costPrice.currency)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChoosePurchaseToModifyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_purchase_to_modify, parent, false)
        return ChoosePurchaseToModifyViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ChoosePurchaseToModifyViewHolder, position: Int) =
        viewHolder.bind(adapterItems[position])

    /**
     * adapterItems takes the committed list together with the diff's notifications; a null list
     * empties it.
     */
    override fun submitList(list: MutableList<StockBucketView>?) {
        super.submitList(list) { adapterItems = currentList.toMutableList() }
    }
}
