package com.dradarex.base.utils.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.ui.EmptyView

/**
 * A generic delegate for displaying an EmptyView within a RecyclerView.
 * It takes any item that implements [EmptyViewItem] and a click listener.
 *
 * @param onAddButtonClick A lambda to be executed when the empty view's button is clicked.
 */
class EmptyViewAdapterDelegate(
    val onAddButtonClick: (ViewItem) -> Unit = {}
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val emptyView = EmptyView(parent.context).apply {
            val layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

            layoutParams.apply {
                marginStart = parent.context.resources.getDimensionPixelSize(R.dimen.list_screen_recycler_horizontal_margin)
                marginEnd = parent.context.resources.getDimensionPixelSize(R.dimen.list_screen_recycler_horizontal_margin)
                // This fixed height overrides the WRAP_CONTENT height set above.
                height = parent.context.resources.getDimensionPixelSize(R.dimen._240sdp)
            }

            setBackgroundResource(R.drawable.empty_view_recycler_item_background)
            this.layoutParams = layoutParams
        }
        // A plain holder is enough, since binding reads everything from itemView.
        return object : RecyclerView.ViewHolder(emptyView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        // Throws ClassCastException unless the item also implements EmptyViewItem.
        val emptyViewItem = item as EmptyViewItem
        (holder.itemView as EmptyView).apply {
            setTitle(emptyViewItem.title)
            setButtonText(emptyViewItem.buttonText)
            // Set again on every bind, so a recycled view reports the item it currently shows.
            setButtonClickListener {
                onAddButtonClick.invoke(item)
            }
        }
    }
}
