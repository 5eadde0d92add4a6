/*
 * Diff callback that uses equals for both checks, so an edited item is diffed as a removal plus an
 * insertion.
 */
package com.dradarex.base.utils.ui.adapter

import androidx.recyclerview.widget.DiffUtil

class EqualsDiffUtil<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
