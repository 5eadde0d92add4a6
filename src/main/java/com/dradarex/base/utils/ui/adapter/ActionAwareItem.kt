/*
 * Contract for swipeable list items: a foreground view, mode switches, and per-direction
 * permissions that default to allowed.
 */
package com.dradarex.base.utils.ui.adapter

import android.view.View

interface ActionAwareItem {
    fun getViewItem(): ViewItem
    fun foregroundView(): View
    fun swipeToLeftMode()
    fun swipeToRightMode()
    fun defaultMode()
    fun allowSwipe(): Boolean

    fun allowSwipeToRight(): Boolean = true
    fun allowSwipeToLeft(): Boolean = true
}
