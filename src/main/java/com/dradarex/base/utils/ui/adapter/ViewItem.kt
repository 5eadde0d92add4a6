/*
 * Implementers report the integer view type that decides which delegate shows the item.
 */
package com.dradarex.base.utils.ui.adapter

interface ViewItem {

    fun getViewType(): Int
}
