/*
 * A calculator key that inflates its own cell layout and takes its label from the first styled
 * attribute, if one is set. On tap it reports whatever text the cell holds at that moment, so a
 * later setText changes what listeners receive.
 */
package com.dradarex.base.utils.ui.calculator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.getStringIfExists
import com.dradarex.base.utils.extensions.getStyledAttributes
import kotlinx.android.synthetic.main.view_money_calculator_digit_cell.view.cell

class MoneyCalculatorDigitButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_money_calculator_digit_cell, this, true)
        context.getStyledAttributes(attrs, R.styleable.MoneyCalculatorDigitButton) {
            it.getStringIfExists(0) ?. let { digit -> cell.text = digit }
        }
    }

    /**
     * With no argument, the default empty lambda still installs a click listener, and taps then do
     * nothing.
     */
    fun setOnDigitClickListener(onDigitClickListener: (digit: String) -> Unit = {}) {
        cell.setOnClickListener {
            onDigitClickListener(cell.text.toString())
        }
    }

    fun getText(): String = cell.text.toString()

    fun setText(text: String) { cell.text = text }

    fun setTextColor(@ColorInt digitColor: Int) { cell.setTextColor(digitColor) }
}
