/*
 * Creates and binds main group rows. onCreateViewHolder inflates the main-group layout directly as
 * the holder's view, with no swipe container. onBindViewHolder casts the holder and item before
 * binding, and throws ClassCastException for any other type. The holder forwards taps to onClick
 * with the item from its latest bind.
 */
package com.dradarex.base.ui.main.setup.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.showRoundedCorners
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class MainGroupAdapterDelegate(
    val onClick: (MainGroupViewItem) -> Unit = {}
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_group_row, parent, false)
        return GroupItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        holder as GroupItemHolder
        holder.bind(item as MainGroupViewItem, position)
    }

    inner class GroupItemHolder(
        private val childView: View
    ) : RecyclerView.ViewHolder(childView) {

        /**
         * This is set on every bind, and the click listener reads it at tap time, so a recycled
         * row reports the item it currently shows.
         */
        lateinit var group: MainGroupViewItem

        init {
            childView.setOnClickListener {
                onClick(this.group)
            }
        }

        fun bind(item: MainGroupViewItem, position: Int) {
            this.group = item
            childView.findViewById<AppCompatTextView>(R.id.tvNameLabel).text = item.name.toString()

            // Corners depend on position and on whether this item is last, so they are recomputed
            // on every bind as recycled rows move.
            childView.showRoundedCorners(position, this.group.isLastItem)
        }
    }
}
