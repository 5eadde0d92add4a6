/*
 * ListAdapter base whose diffing asks each new item how it compares with the old one, and whose
 * rows are created by getViewHolder and bound by position through the holder's own onBind.
 */
package com.dradarex.base.app.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseAdapter<T : IDiffUtilable<in T>, R : BaseViewHolder<*, *>> :
        ListAdapter<T, R>(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = newItem.areItemsTheSame(oldItem)
            override fun areContentsTheSame(oldItem: T, newItem: T) = newItem.areContentsTheSame(oldItem)
        }) {

    abstract fun getViewHolder(parent: ViewGroup): R

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = getViewHolder(parent)
    override fun onBindViewHolder(holder: R, position: Int) = holder.onBind(position)
}
