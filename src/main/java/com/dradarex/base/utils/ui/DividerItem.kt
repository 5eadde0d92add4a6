/*
 * getItemOffsets and onDraw ask the same hasDivider for each item, so the space reserved under an
 * item and the divider drawn there match. Subclasses override hasDivider to skip items by position
 * or list size.
 */
package com.dradarex.base.utils.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws divider under every item of a vertical list and leaves room for it.
 */
open class DividerItem(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /** Whether the item at this adapter position gets a divider. */
    protected open fun hasDivider(position: Int, itemCount: Int): Boolean = position != RecyclerView.NO_POSITION

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (hasDivider(position, state.itemCount)) {
            // Reserves the divider's intrinsic height below the item, and onDraw fills exactly
            // that space.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), state.itemCount)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adds the bottom margin and translationY, so the divider follows the item while it
            // animates and not only its laid-out position.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
