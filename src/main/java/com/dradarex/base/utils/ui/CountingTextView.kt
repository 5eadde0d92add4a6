/*
 * Keeps the target value and the shown value apart: setValue animates from the value last
 * displayed to the new one, formatting each frame's number into the text.
 */
package com.dradarex.base.utils.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a number that counts up or down to each new value; the formatter turns the number into
 * the text shown.
 */
class CountingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    abstract class ValueFormatter {
        abstract fun formatValue(value: Float): String
    }

    private var formatter: ValueFormatter = object : ValueFormatter() {
        override fun formatValue(value: Float): String = value.toString()
    }
    private var currentValue = 0f
    private var displayedValue = 0f
    private var animator: ValueAnimator? = null

    fun setFormatter(formatter: ValueFormatter) {
        this.formatter = formatter
        // Formats the target, not the animating value, so a formatter swap during an animation
        // shows the target until the next frame.
        text = formatter.formatValue(currentValue)
    }

    fun setValue(value: Float) {
        // Cancelling keeps displayedValue where the animation stopped, so the new animation starts
        // from there. For example, at 40 on the way from 0 to 100, setValue(10) animates from 40
        // to 10.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(displayedValue, value).apply {
            duration = resources.getInteger(com.dradarex.base.R.integer.animation_medium).toLong()
            addUpdateListener {
                displayedValue = it.animatedValue as Float
                text = formatter.formatValue(displayedValue)
            }
            start()
        }
        currentValue = value
    }
}
