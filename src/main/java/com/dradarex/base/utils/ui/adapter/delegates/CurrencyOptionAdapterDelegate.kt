/*
 * Renders a currency choice as a single label row. onCreateViewHolder inflates the item_option
 * layout into the nested CurrencyViewHolder. onBindViewHolder shows the option's name() and passes
 * taps on the label to onItemClick.
 */
package com.dradarex.base.utils.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter
import android.view.View

class CurrencyOptionAdapterDelegate(val onItemClick : (UniversalListOption) -> Unit) :
    ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
        return CurrencyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: ViewItem,
        position: Int
    ) {
        // Both casts assume the holder came from this delegate's onCreateViewHolder and the item
        // is a CurrencyOption; otherwise they throw ClassCastException.
        val currencyViewHolder = holder as CurrencyViewHolder
        val currencyOption = item as CurrencyOption
        holder.itemView.findViewById<TextView>(R.id.tvLabel).text = currencyOption.name()
        // Only the label is clickable; each bind replaces the listener, so a reused row reports
        // the option it now shows.
        holder.itemView.findViewById<TextView>(R.id.tvLabel).setOnClickListener {
            onItemClick(item)
        }
    }
    class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
