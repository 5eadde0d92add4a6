/*
 * Renders a format choice row for three option kinds: currency position, date format and number
 * format. Each row has a label holding the option's name() and a hint holding its example() text.
 * Rows are built as the nested FormatViewHolder from item_format_option. A tap anywhere on the row
 * reports the item through onItemClick.
 */
package com.dradarex.base.utils.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.CurrencyPositionOption
import com.dradarex.base.utils.ui.adapter.DateFormatOption
import com.dradarex.base.utils.ui.adapter.NumberFormatOption
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class FormatOptionAdapterDelegate(val onItemClick : (UniversalListOption) -> Unit) :
    ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_format_option, parent, false)
        return FormatViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: ViewItem,
        position: Int
    ) {
        // Assumes the holder came from this delegate's onCreateViewHolder; the cast throws
        // otherwise.
        val formatViewHolder = holder as FormatViewHolder
        // Each branch smart-casts the item to reach name() and example(); an item of none of these
        // three types sets no text.
        if (item is CurrencyPositionOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.name()
            holder.itemView.findViewById<TextView>(R.id.tvHint).text = item.example()
        } else if (item is DateFormatOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.name()
            holder.itemView.findViewById<TextView>(R.id.tvHint).text = item.example()
        } else if (item is NumberFormatOption) {
            holder.itemView.findViewById<TextView>(R.id.tvLabel).text = item.name()
            holder.itemView.findViewById<TextView>(R.id.tvHint).text = item.example()
        }

        // The listener sits on the container, so a tap anywhere in the row counts. The cast to
        // UniversalListOption runs only when tapped, and each bind replaces the listener with one
        // for the current item.
        holder.itemView.findViewById<LinearLayout>(R.id.formatContainer).setOnClickListener {
            onItemClick(item as UniversalListOption)
        }
    }
    class FormatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
