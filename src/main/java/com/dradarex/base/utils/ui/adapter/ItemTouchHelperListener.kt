/*
 * Callbacks for swiping a list row left or right, with an optional completion hook.
 */
package com.dradarex.base.utils.ui.adapter

interface ItemTouchHelperListener {
    fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit = {})
    fun onSwipeToRight(viewItem: ViewItem, position: Int, clearCallback: () -> Unit = {})
}
