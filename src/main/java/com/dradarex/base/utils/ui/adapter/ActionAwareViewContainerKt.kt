@file:JvmName("ActionAwareViewContainerKt")

package com.dradarex.base.utils.ui.adapter

import android.view.View
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.colorCompat
import com.dradarex.base.utils.extensions.drawableCompat

/**
 * Shows the [childView] with rounded corners based on the [positionOnList] and [isLastItem] parameters,
 * together with the matching swipe background of the container.
 * if the item is the first and last item, the container will have fully rounded corners.
 * if the item is the first item, the container will have top rounded corners.
 * if the item is the last item, the container will have bottom rounded corners.
 * if the item is neither first nor last, the container will have no rounded corners, showing the default background.
 */
fun ActionAwareViewContainer.showRoundedCornersOnChild(
    positionOnList: Int,
    isLastItem: Boolean,
    childView: View
) {
    hideBackground()
    childView.showRoundedCorners(
        positionOnList,
        isLastItem
    )
    // The first-and-last case must be checked before first-only. For example, a list of one item
    // (position 0, last) gets fully rounded corners, not just top ones.
    when {
        positionOnList == 0 && isLastItem -> showRoundedCornersBackground()
        positionOnList == 0 -> showTopRoundedCornersBackground()
        isLastItem -> showBottomRoundedCornersBackground()
        else -> showDefaultBackground()
    }
}

fun View.showRoundedCorners(
    positionOnList: Int,
    isLastItem: Boolean
) {
    when {
        positionOnList == 0 && isLastItem -> background = context.drawableCompat(
            R.drawable.sq_white_corners_rounded
        )
        positionOnList == 0 -> background = context.drawableCompat(R.drawable.sq_white_top_corners_rounded)
        isLastItem -> background = context.drawableCompat(R.drawable.sq_white_bottom_corners_rounded)
        else -> {
            // Middle items drop any earlier rounded drawable and use a plain white fill with
            // square corners.
            background = null
            setBackgroundColor(context.colorCompat(R.color.white))
        }
    }
}
