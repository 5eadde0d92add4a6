/*
 * Renders a single-line option row for many unrelated option types from across the app. Label text
 * comes from whichever property each type exposes, and taps on the label go to onItemClick.
 * onCreateViewHolder inflates item_option into the nested StringViewHolder. onBindViewHolder picks
 * the text by testing the item's type in a fixed order.
 */
package com.dradarex.base.utils.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.businessetup.CountryOption
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterItem
import com.dradarex.base.ui.main.home.BusinessOption
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.CustomerOption
import com.dradarex.base.ui.main.setup.new_customer.TypeOption
import com.dradarex.base.ui.main.setup.new_product.TaxRateOption
import com.dradarex.base.ui.main.setup.stock.StockFilterOption
import com.dradarex.base.ui.settings.main.business.preview.BusinessTypeOption
import com.dradarex.base.ui.settings.main.business.preview.IndustryTypeOption
import com.dradarex.base.ui.settings.main.business.preview.TaxNameListOption
import com.dradarex.base.utils.ui.adapter.StringOption
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class StringOptionAdapterDelegate(val onItemClick : (UniversalListOption) -> Unit) : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
        return StringViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: ViewItem,
        position: Int
    ) {
        // Assumes the holder was created by this delegate; the cast throws ClassCastException
        // otherwise.
        val stringViewHolder = holder as StringViewHolder
        // The first matching is-check wins, so a class matching two of these types would take the
        // earlier branch's text; an item of none of these types sets no text.
        if (item is StringOption) {
            // StringOption, TypeOption and CustomerOption all carry their display text in an
            // option property.
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.option
        } else if (item is TypeOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.option
        } else if (item is CustomerOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.option
        } else if (item is BusinessOption) {
            // BusinessOption shows its businessName; the types after it use either a name property
            // or a name() call.
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.businessName
        } else if (item is BusinessTypeOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.name
        } else if (item is StockFilterOption) {
            // StockFilterOption and TaxRateOption are read through name() rather than a name
            // property.
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.name()
        } else if (item is CountryOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.name
        } else if (item is IndustryTypeOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text =  item.name
        } else if (item is FilterItem) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text =  item.name
        } else if (item is TaxNameListOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text =  item.name
        } else if (item is TaxRateOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text =  item.name()
        }

        // Taps are taken on the label only. The cast to UniversalListOption happens at tap time,
        // and each bind replaces the listener so a recycled row reports the item it now shows.
        holder.itemView.findViewById<TextView>(R.id.tvLabel).setOnClickListener {
            onItemClick(item as UniversalListOption)
        }
    }

    class StringViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
