/*
 * A MaterialCardView whose content comes from view_mtd_button, inflated straight into the card
 * when it is constructed.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dradarex.base.R
import com.google.android.material.card.MaterialCardView

class MTDButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mtd_button, this, true)
    }
}
