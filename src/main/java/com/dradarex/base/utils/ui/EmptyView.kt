/*
 * Shows an empty-state panel inflated from item_empty_view on a gray background, with a title, an
 * optional icon and an optional action button. Each setter looks its child up by id on every call
 * instead of caching it, so the setters can be called in any order after construction.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dradarex.base.R
import com.dradarex.base.utils.extensions.setVisible

class EmptyView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.item_empty_view, this, true)
        setBackgroundResource(R.drawable.dialog_bg_gray)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    fun setButtonText(text:String){
        findViewById<AnimatedLoadingButton>(R.id.btnAddNew).setText(text)
    }

    /**
     * The given lambda replaces any earlier click listener on the button.
     */
    fun setButtonClickListener(onClick: () -> Unit) {
        findViewById<AnimatedLoadingButton>(R.id.btnAddNew).setOnClickListener {
            onClick.invoke()
        }
    }

    fun showButton(showEmptyViewButton: Boolean) {
        val button = findViewById<AnimatedLoadingButton>(R.id.btnAddNew)
        button.setVisible(showEmptyViewButton)
    }

    fun showIcon(showEmptyViewIcon: Boolean){
        val view = findViewById<AppCompatImageView>(R.id.ivIcon)
        view.setVisible(showEmptyViewIcon)
    }
}
