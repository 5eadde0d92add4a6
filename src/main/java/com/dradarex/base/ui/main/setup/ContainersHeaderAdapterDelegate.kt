/*
 * Builds and binds the header row of a RecyclerView list: each holder wraps a ContainersHeaderView
 * sized to full width and content height, binding passes a ContainerHeaderViewItem into that view,
 * and a container picked in the view is forwarded to the onClick lambda given to this delegate.
 */
package com.dradarex.base.ui.main.setup

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.utils.ui.ContainerHeaderViewItem
import com.dradarex.base.utils.ui.ContainerViewItem
import com.dradarex.base.utils.ui.ContainersHeaderView
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.adapter.ViewTypeDelegateAdapter

class ContainersHeaderAdapterDelegate(val onClick: (item: ContainerViewItem) -> Unit) :
    ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ContainersHeaderItemHolder(ContainersHeaderView(parent.context).apply {
            layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
        })

    /**
     * Both casts assume the adapter sends only header holders and ContainerHeaderViewItem items
     * here; any other type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        (holder as ContainersHeaderItemHolder).bind(item as ContainerHeaderViewItem)
    }

    inner class ContainersHeaderItemHolder(private val headerView: ContainersHeaderView) :
        RecyclerView.ViewHolder(headerView) {
        init {
            // The listener is set once per holder, not in bind, so a recycled holder keeps
            // forwarding selections to this delegate's onClick.
            headerView.onContainerSelected = {
                onClick(it)
            }
        }

        fun bind(containerHeaderViewItem: ContainerHeaderViewItem) {
            headerView.setContainers(containerHeaderViewItem)
        }
    }

}
