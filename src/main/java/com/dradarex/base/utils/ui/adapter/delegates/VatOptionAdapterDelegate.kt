/*
 * Renders a VAT rate choice as a single label row. onCreateViewHolder inflates the item_option
 * layout into an anonymous ViewHolder. onBindViewHolder shows the rate's name() and forwards taps
 * on the label to onItemClick.
 */
package com.dradarex.base.utils.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.VatRateOption
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class VatOptionAdapterDelegate(val onItemClick : (UniversalListOption) -> Unit) : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_option, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        // Requires a VatRateOption; any other ViewItem makes the cast throw ClassCastException.
        val vatOption = item as VatRateOption
        holder.itemView.findViewById<TextView>(R.id.tvLabel).text = vatOption.name()
        // Each bind replaces the listener, so a reused row passes on the rate it currently shows.
        holder.itemView.findViewById<TextView>(R.id.tvLabel).setOnClickListener {
            onItemClick(item)
        }
    }

}
