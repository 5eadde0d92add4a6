/*
 * Adds up vertical scroll distance and calls onHide or onShow once it passes a threshold in the
 * direction opposite the controls' current state. Subclasses report that state and can turn the
 * behaviour off through shouldToggleVisibility.
 */
package com.dradarex.base.utils.ui

import androidx.recyclerview.widget.RecyclerView

abstract class HidingScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Positive while scrolling down with controls visible, negative while scrolling up with them
     * hidden, and reset to zero after each toggle.
     */
    private var scrolledDistance = 0

    companion object {
        private const val HIDE_THRESHOLD = 40
        private const val SHOW_THRESHOLD = 70
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if(shouldToggleVisibility()) {
            // The threshold is checked before the current dy is added: with visible controls and
            // dy 20, 15, 10, the total reaches 45, so the next downward scroll hides them.
            if (scrollingDown(dy) && scrolledDistance > HIDE_THRESHOLD && controlsVisible()) {
                onHide()
                scrolledDistance = 0
            } else if (scrollingUp(dy) && scrolledDistance < -SHOW_THRESHOLD && !controlsVisible()) {
                onShow()
                scrolledDistance = 0
            }

            // Scrolls against the counting direction are not subtracted; the total carries over.
            if ((controlsVisible() && dy > 0) || (!controlsVisible() && dy < 0))
                scrolledDistance += dy
        }
    }

    private fun scrollingDown(dy: Int) = dy > 0

    private fun scrollingUp(dy: Int) = dy < 0

    abstract fun shouldToggleVisibility(): Boolean
    abstract fun onHide()
    abstract fun onShow()
    abstract fun controlsVisible(): Boolean
}
