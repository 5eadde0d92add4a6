/*
 * A text view that carries its ScreenTab, so the tab layout can match taps and selection to tabs.
 * It has no XML constructor and is created only in code.
 */
package com.dradarex.base.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dradarex.base.app.base.ScreenTab

@SuppressLint("ViewConstructor")
class TabView @JvmOverloads constructor(
    val screenTab: ScreenTab,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
