/*
 * Extends SuggestionsAdapter so suggestions can be replaced at runtime, with an optional trailing
 * "see all" row. updateItems swaps the list in its own resultItems and in allItems, which is the
 * same list the parent's filter returns, then redraws. When seeAll is set, getCount adds one row
 * and getItemViewType marks the last position. getView and getItem then serve that row specially.
 */
package com.dradarex.base.utils.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradarex.base.R

class SuggestionsAdapterPaging(
        context: Context,
        var allItems: MutableList<Suggestion>
) : SuggestionsAdapter(context, allItems) {

    /**
     * Separate from the parent's private copy; only this list is read by the overrides here.
     */
    private val resultItems = ArrayList(allItems)
    var seeAll = false

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_SEE_ALL = 1
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.suggestion_list_item, parent, false)
            val p = getItem(position)
            view.findViewById<TextView>(R.id.tvName).text = p.name
            view.findViewById<TextView>(R.id.tvType).text = p.type
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.view_see_all, parent, false)
        }
        return view
    }

    override fun getItem(position: Int): Suggestion {
        return if (getItemViewType(position) == VIEW_TYPE_ITEM)
            resultItems[position]
        else object : Suggestion {
            override val name: String
                get() = inputField?.text.toString()
            override val type: String
                get() = ""
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: three results with seeAll true give a count of 4, so position 3 is the see-all
        // row.
        return if (seeAll && position == count - 1)
            VIEW_TYPE_SEE_ALL else VIEW_TYPE_ITEM
    }

    override fun getCount(): Int {
        return resultItems.size + if (seeAll) 1 else 0
    }

    fun updateItems(suggestions: List<Suggestion>, seeAll: Boolean) {
        this.seeAll = seeAll
        resultItems.clear()
        resultItems.addAll(suggestions)
        allItems.clear()
        allItems.addAll(suggestions)
        notifyDataSetChanged()
    }
}
