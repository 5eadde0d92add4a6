/*
 * Calls onActionClick when a finger lifts over the end compound-drawable area of an EditText, and
 * consumes only that touch.
 */
package com.dradarex.base.utils.ui

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class CurrencyEditTextTouchListener(
    private val onActionClick: () -> Unit = {},
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return false
        }
        val editText = v as EditText
        // For example, with width 300 and compoundPaddingEnd 48, a lift at x 252 or more triggers
        // the action.
        if (event.x >= editText.width - editText.compoundPaddingEnd) {
            onActionClick.invoke()
            return true
        }
        return false
    }
}
