/*
 * Draws a divider only under visible rows whose view tag asks for one, in place of the base
 * class's line under every row. Each line follows its row's vertical translation.
 */
package com.dradarex.base.ui.mtd.lists

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.ui.mtd.lists.adapter.ShowDelimiterUnderView
import com.dradarex.base.utils.extensions.getDrawableWithMargin

class ElasticItemDividerDecorator(
    context: Context,
    private val divider: Drawable = context.getDrawableWithMargin(
        R.drawable.recycler_divider_grey, R.dimen.list_screen_recycler_horizontal_margin
    )
) : DividerItemDecoration(context, VERTICAL) {

    init {
        setDrawable(divider)
    }

    private val bounds = Rect()

    override fun onDraw(
        canvas: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        // The canvas state is saved before drawing and restored afterwards, so nothing changed
        // while drawing leaks into later drawing.
        canvas.save()

        // The range stops one short of the last child, so the bottom visible row never gets a
        // divider; with zero or one child the range is empty.
        for (i in 0..parent.childCount - 2) {
            val child = parent.getChildAt(i)

            val showDelimiter = child.tag as? ShowDelimiterUnderView
            if (showDelimiter?.showDelimiter == true) {
                parent.getDecoratedBoundsWithMargins(child, bounds)

                // Adding the rounded translation keeps the line under a sliding row: bottom 200
                // with translationY 12.4 ends the line at 212.
                val dividerBottom = bounds.bottom + Math.round(child.translationY)
                val dividerTop = dividerBottom - divider.intrinsicHeight
                divider.setBounds(0, dividerTop, parent.width, dividerBottom)

                divider.draw(canvas)
            }
        }

        canvas.restore()
    }
}
