/*
 * A touch listener for a password EditText. When a touch ends over the right-hand drawable area,
 * it switches between hidden and visible password input and swaps the icon to match. Input type,
 * typeface, cursor and drawable are all reset together in both directions, so the field stays
 * consistent.
 */
package com.dradarex.base.utils.ui

import android.graphics.Typeface
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import com.dradarex.base.utils.extensions.setRightDrawable

class PasswordToggleTouchListener(
    private val originalTypeFace: Typeface,
    @DrawableRes private val showPasswordIconResource: Int,
    @DrawableRes private val hidePasswordIconResource: Int
) : View.OnTouchListener {

    /**
     * These two exact combinations are compared against inputType. Any extra flag makes the
     * comparison fail.
     */
    private val textPasswordInput = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    private val textPasswordVisibleInput = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP acts. Every other event returns false, so normal focus and text handling
        // continue.
        if (event.action == MotionEvent.ACTION_UP) {
            val et = view as EditText
            // The hit zone is the rightmost compoundPaddingEnd pixels. For example, with width 600
            // and compoundPaddingEnd 80, a touch at x of 520 or more toggles.
            if (event.x >= et.width - et.compoundPaddingEnd) {
                // Anything other than exactly the hidden password type, including the visible
                // type, goes to the else branch and becomes hidden.
                if (et.inputType == textPasswordInput) {
                    et.inputType = textPasswordVisibleInput
                    // The original typeface is restored because the password input types can make
                    // TextView switch to a monospace typeface.
                    et.typeface = originalTypeFace
                    // The cursor goes back to the end of the text after the input type changes.
                    et.setSelection(et.length())
                    et.setRightDrawable(hidePasswordIconResource)
                } else {
                    et.inputType = textPasswordInput
                    et.typeface = originalTypeFace
                    et.setSelection(et.length())
                    et.setRightDrawable(showPasswordIconResource)
                }
                // Consuming the event keeps the toggle tap from also reaching the EditText's own
                // handling.
                return true
            }
        }
        return false
    }
}
