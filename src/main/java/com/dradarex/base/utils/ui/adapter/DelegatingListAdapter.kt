package com.dradarex.base.utils.ui.adapter

import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class  DelegatingListAdapter<T : ViewItem>
    (
    callback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(callback) {

    /**
     * Keyed by view type; a later addDelegate with the same type replaces the earlier delegate.
     */
    private val delegateAdapters = SparseArrayCompat<ViewTypeDelegateAdapter>()
    var adapterItems: MutableList<T> = mutableListOf()
    fun addDelegate(viewType: Int, delegate: ViewTypeDelegateAdapter) {
        delegateAdapters.put(viewType, delegate)
    }

    /**
     * Count and binding read adapterItems, not ListAdapter's currentList, so the two must stay in
     * step.
     */
    override fun getItemCount(): Int {
        return adapterItems.size
    }

    /**
     * Throws if no delegate was registered for this view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Look up the correct delegate based on the view type
        return delegateAdapters[viewType]!!.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Find the item at the current position
        val item = adapterItems[position]
        // Look up the delegate for this item's view type and have it bind the holder
        delegateAdapters[getItemViewType(position)]!!.onBindViewHolder(holder, item, position)
    }

    override fun getItemViewType(position: Int): Int {
        // Get the item at the position
        val item = adapterItems[position]
        // Return the view type from the item itself.
        return item.getViewType()
    }

    override fun submitList(list: MutableList<T>?) {
        // Copied once the diff is committed, together with its notifications, so later edits to
        // the caller's list leave adapterItems alone. A null list empties adapterItems as
        // ListAdapter empties its own.
        super.submitList(list) { adapterItems = currentList.toMutableList() }
    }

    /**
     * RecyclerView is not notified here, and ListAdapter's list is unchanged.
     */
    fun clearItems() {
        adapterItems.clear()
    }
}
