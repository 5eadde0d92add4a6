package com.dradarex.base.utils.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * A DiffUtil callback for PositionAwareListItem. Items count as the same only when isTheSameAs
 * holds, with extra checks for the first and last positions. Contents count as unchanged only when
 * isSameContent holds and searchQueryChanged is false, so a changed query makes every pair rebind.
 * Subclasses supply newListSize and searchQueryChanged.
 */
abstract class UpdateEdgesDiffUtil<T : PositionAwareListItem> : DiffUtil.ItemCallback<T>() {

    private fun firstItemChange(oldItem: T, newItem: T): Boolean {
        val itemChanged = !oldItem.isTheSameAs(newItem)
        val firstItemPosition = oldItem.position == newItem.position && oldItem.position == 0
        return itemChanged && firstItemPosition
    }

    private fun lastItemChange(oldItem: T, newItem: T): Boolean {
        val itemChanged = !oldItem.isTheSameAs(newItem)
        // The last-position check compares against newListSize() + 1, so with newListSize() at 10
        // it matches position 11.
        val lastItemPosition = oldItem.position == newItem.position && oldItem.position == newListSize() + 1
        return itemChanged && lastItemPosition
    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return !firstItemChange(oldItem, newItem) && !lastItemChange(oldItem, newItem) && oldItem.isTheSameAs(newItem)
    }

    abstract fun newListSize(): Int

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = when {
        // While this is true, every surviving item is reported as changed, whatever its content.
        searchQueryChanged() -> false
        else -> oldItem.isSameContent(newItem)
    }

    abstract fun searchQueryChanged(): Boolean
}
