/*
 * Feeds an AppCompatAutoCompleteTextView with rows showing each suggestion's name and type. The
 * filter does no matching. Every pass returns the whole item list and only triggers a redraw, so
 * what appears is decided by whoever supplies the items. Rows, counts and items are read from
 * resultItems, a copy of the list taken at construction, while the filter reads allItems.
 */
package com.dradarex.base.utils.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.dradarex.base.R

open class SuggestionsAdapter(
    context: Context,
    private val allItems: List<Suggestion>
) : ArrayAdapter<Suggestion>(context, android.R.layout.activity_list_item, allItems) {

    private val resultItems = ArrayList(allItems)
    /**
     * Assigned by the owning screen; read only when a non-Suggestion result is turned into text.
     */
    var inputField: AppCompatAutoCompleteTextView? = null

    private val filter = object : Filter() {
        // When a row is picked, a Suggestion writes its name into the field; any other value keeps
        // the field's current text.
        override fun convertResultToString(resultValue: Any): String {
            return if (resultValue is Suggestion)
                resultValue.name
            else inputField?.text.toString()
        }

        // No local filtering: every item is always offered
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = this@SuggestionsAdapter.allItems.toTypedArray()
            results.count = this@SuggestionsAdapter.allItems.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            this@SuggestionsAdapter.notifyDataSetChanged()
        }

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            // Inflates only when no recycled row is supplied; otherwise the given convertView is
            // reused and its texts overwritten.
            view = LayoutInflater.from(context).inflate(R.layout.suggestion_list_item, parent, false)
        }
        val p = resultItems[position]
        view!!.findViewById<TextView>(R.id.tvName).text = p.name
        view.findViewById<TextView>(R.id.tvType).text = p.type
        return view
    }

    override fun getItem(position: Int): Suggestion {
        return resultItems[position]
    }

    override fun getCount(): Int {
        return resultItems.size
    }

    override fun getFilter(): Filter {
        return filter
    }

}
