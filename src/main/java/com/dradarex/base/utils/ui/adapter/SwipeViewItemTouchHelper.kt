/*
 * An ItemTouchHelper callback that slides rows sideways and passes finished swipes to an
 * ItemTouchHelperListener. Only view holders that implement ActionAwareItem take part; all others
 * are ignored. While a row is drawn, the sign of dX switches the item into left or right mode, and
 * the default UI util moves only its foregroundView. clearView puts the item back in default mode.
 * onSwiped checks the item's permissions before calling the listener, and it hands the listener a
 * callback that snaps the foreground back.
 */
package com.dradarex.base.utils.ui.adapter

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeViewItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: ItemTouchHelperListener,
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Reports a move as accepted for ActionAwareItem holders but changes no data; newInstance
        // passes no drag directions, so no drag starts from there.
        return viewHolder is ActionAwareItem
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        (viewHolder as? ActionAwareItem)?.let {
            // Only the foreground view is handed over, so whatever lies behind it stays in place
            // and shows as the row slides.
            getDefaultUIUtil().onSelected(it.foregroundView())
        }
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val actionAwareItem = (viewHolder as? ActionAwareItem) ?: return
        // A dX of exactly 0 falls into the right branch, so dX = 0 checks allowSwipeToRight and
        // sets right mode, while dX = -30 sets left mode.
        if (dX < 0) {
            // Returning here skips drawing, so the foreground does not follow the finger; unlike
            // onChildDraw, allowSwipe is not checked here.
            if (!actionAwareItem.allowSwipeToLeft()) return
            actionAwareItem.swipeToLeftMode()
        } else {
            if (!actionAwareItem.allowSwipeToRight()) return
            actionAwareItem.swipeToRightMode()
        }
        val foreground: View = actionAwareItem.foregroundView()
        getDefaultUIUtil().onDrawOver(
            c,
            recyclerView,
            foreground,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ActionAwareItem)?.let {
            // Undoes the left or right mode set while drawing, before the foreground is reset.
            it.defaultMode()
            getDefaultUIUtil().clearView(it.foregroundView())
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val actionAwareItem = (viewHolder as? ActionAwareItem) ?: return
        if (!actionAwareItem.allowSwipe()) return
        if (dX < 0) {
            if (!actionAwareItem.allowSwipeToLeft()) return
            actionAwareItem.swipeToLeftMode()
        } else {
            if (!actionAwareItem.allowSwipeToRight()) return
            actionAwareItem.swipeToRightMode()
        }
        val foreground: View = actionAwareItem.foregroundView()
        getDefaultUIUtil().onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive)
    }

    companion object {
        /**
         * Drag directions are fixed at 0; swipes default to both left and right.
         */
        fun newInstance(listener: ItemTouchHelperListener, swipeDirs: Int = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) =
            SwipeViewItemTouchHelper(0, swipeDirs, listener)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val actionAwareItem = (viewHolder as? ActionAwareItem) ?: return

        // A refused swipe only resets the foreground and never reaches the listener.
        if (!actionAwareItem.allowSwipe()) {
            getDefaultUIUtil().clearView(actionAwareItem.foregroundView())
            return
        }
        if (!actionAwareItem.allowSwipeToRight() && direction == ItemTouchHelper.RIGHT) {
            getDefaultUIUtil().clearView(actionAwareItem.foregroundView())
            return
        }
        if (!actionAwareItem.allowSwipeToLeft() && direction == ItemTouchHelper.LEFT) {
            getDefaultUIUtil().clearView(actionAwareItem.foregroundView())
            return
        }
        // Directions other than LEFT and RIGHT fall through and do nothing.
        when (direction) {
            ItemTouchHelper.LEFT -> {
                // adapterPosition can be RecyclerView.NO_POSITION if the holder is no longer
                // bound; the lambda lets the listener restore the row later.
                listener.onSwipeToLeft(actionAwareItem.getViewItem(), viewHolder.adapterPosition) {
                    getDefaultUIUtil().clearView(actionAwareItem.foregroundView())
                }
            }
            ItemTouchHelper.RIGHT -> {
                listener.onSwipeToRight(actionAwareItem.getViewItem(), viewHolder.adapterPosition) {
                    getDefaultUIUtil().clearView(actionAwareItem.foregroundView())
                }
            }
        }
    }
}
