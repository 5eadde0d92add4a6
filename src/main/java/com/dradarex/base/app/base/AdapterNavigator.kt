package com.dradarex.base.app.base

/**
 * T is the item type handed back when a row is clicked.
 */
interface AdapterNavigator<T> {

    /**
     * New item clicked
     */
    fun onItemClicked(item: T)
}
