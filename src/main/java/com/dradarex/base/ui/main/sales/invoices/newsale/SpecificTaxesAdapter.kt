/*
 * Lists specific tax totals one per row, showing a label built from the tax name, the already
 * formatted value and the currency. Rows are bound from adapterItems, which follows each submitted
 * list once its diff is dispatched.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.app.base.SpecificTax

class SpecificTaxesAdapter(diffCallback: DiffUtil.ItemCallback<SpecificTax>) :
    ListAdapter<SpecificTax, SpecificTaxesAdapter.SpecificTaxHolder>(diffCallback) {

    /**
     * Rows are bound from this list rather than from the ListAdapter's list. It is refilled in
     * place from that list when each submit's diff is dispatched; a null submit empties it.
     */
    val adapterItems = mutableListOf<SpecificTax>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecificTaxHolder {
        return SpecificTaxHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_tax, parent, false)
        )
    }

    override fun getItemCount(): Int = adapterItems.size

    override fun onBindViewHolder(holder: SpecificTaxHolder, position: Int) {
        holder.bind(adapterItems[position])
    }

    /**
     * Clearing and then adding currentList keeps the same list instance while leaving exactly the
     * submitted items, with none kept from before.
     */
    override fun submitList(list: List<SpecificTax>?) {
        super.submitList(list) {
            adapterItems.clear()
            adapterItems.addAll(currentList)
        }
    }

    inner class SpecificTaxHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Every bind looks up and overwrites all three texts, so a recycled row shows nothing from
         * its previous tax.
         */
        fun bind(item: SpecificTax) {
            view.findViewById<TextView>(R.id.tvTotalTax).text =
                view.context.getString(R.string.total_specific_tax, item.name)
            view.findViewById<TextView>(R.id.tvTotalTaxValue).text = item.formattedValue
            view.findViewById<TextView>(R.id.tvTotalTaxCurrency).text = item.currency
        }
    }
}
