package com.dradarex.base.utils.ui

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Widens the touch area of view by padding pixels on each side. Post it on a view that is laid
 * out, because the hit rectangle is read from the current layout.
 */
class ExpandedAreaRunnable(private val view: View, private val padding: Int) : Runnable {

    override fun run() {
        val parent = view.parent as? View ?: return
        val area = Rect()
        view.getHitRect(area)
        area.top -= padding
        area.left -= padding
        area.bottom += padding
        area.right += padding
        parent.touchDelegate = TouchDelegate(area, view)
    }
}
