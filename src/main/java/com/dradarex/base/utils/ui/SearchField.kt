package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * One-line search input of the list screens; the list filters on its text.
 */
class SearchField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    init {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
}
