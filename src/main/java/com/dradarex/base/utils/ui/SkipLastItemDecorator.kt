package com.dradarex.base.utils.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/**
 * A list divider that is left out under the last item. Without a drawable it draws nothing and
 * takes no room.
 */
class SkipLastItemDecorator(divider: Drawable?, context: Context) :
    DividerItem(divider ?: object : ColorDrawable(context.getColor(android.R.color.transparent)) {
        override fun getIntrinsicHeight(): Int = 0
    }) {

    override fun hasDivider(position: Int, itemCount: Int): Boolean =
        super.hasDivider(position, itemCount) && position < itemCount - 1
}
