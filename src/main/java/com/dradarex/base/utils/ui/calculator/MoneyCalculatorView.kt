/*
 * A money-entry calculator pad: key taps insert text at the input cursor, and every text change is
 * re-evaluated as an arithmetic expression whose rounded value is shown as formatted money. After
 * inflation, the init block wires the child views: non-digit MaterialButtons route their labels
 * through onActionClickListener, and digit buttons route through onDigitClickListener.
 * calculationResult is written by the text watcher, setValue and the clear action, and read by OK.
 * Set currencyCode before any typing, or the watcher's read of it throws, and that exception is
 * swallowed.
 */
package com.dradarex.base.utils.ui.calculator

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.addTextChangedListener
import com.dradarex.base.utils.extensions.allChildren
import com.dradarex.base.utils.extensions.colorCompat
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.getStyledAttributes
import com.dradarex.base.utils.extensions.lowestDenominationMoneyToDouble
import com.dradarex.base.utils.extensions.moneyInLowestDenomination
import com.dradarex.base.utils.ui.commaToDot
import com.google.android.material.button.MaterialButton
import com.udojava.evalex.Expression
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.android.synthetic.main.view_money_calculator.view.btnDelimiterSymbol
import kotlinx.android.synthetic.main.view_money_calculator.view.deleteButton
import kotlinx.android.synthetic.main.view_money_calculator.view.etCalculatorInput
import kotlinx.android.synthetic.main.view_money_calculator.view.tvResultLabel

class MoneyCalculatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private var actionColor: Int = 0
    private var digitColor: Int = 0
    private val decimalSeparator: String
    /**
     * Receives the result in lowest-denomination units when OK is pressed, and does nothing by
     * default.
     */
    var okListener: ((Long) -> Unit) = {}
    /**
     * Used for rounding, for the OK conversion and in setValue, so all three stay consistent.
     */
    var decimalPlaces = 2
    var calculationResult = 0.0
    lateinit var currencyCode: String

    init {
        LayoutInflater.from(context).inflate(R.layout.view_money_calculator, this, true)
        context.getStyledAttributes(attrs, R.styleable.MoneyCalculatorView) {
            actionColor = it.getColor(0, context.colorCompat(android.R.color.black))
            digitColor = it.getColor(1, context.colorCompat(android.R.color.darker_gray))
        }
        deleteButton.setColorFilter(actionColor)

        val df = DecimalFormat.getInstance(Locale.getDefault()) as DecimalFormat
        // Comes from the default locale, so it is "," in some locales and "." in others, and both
        // the separator key and setValue use it.
        decimalSeparator = df.decimalFormatSymbols.decimalSeparator.toString()

        btnDelimiterSymbol.text = decimalSeparator

        // Evaluate the typed expression; incomplete expressions are ignored
        etCalculatorInput.addTextChangedListener(afterTextChanged = {
            try {
                // The multiply key inserts "x", which the evaluator does not treat as
                // multiplication, and commaToDot lets comma-separator locales parse.
                val textWithReplacedMultiply = it.toString().replace("x", "*")
                val expression = Expression(textWithReplacedMultiply.commaToDot())
                // Rounded half-up to decimalPlaces places, e.g. 10/3 gives 3.33 with two. On a parse
                // failure, the previous result and label stay, so OK reports the last valid value.
                calculationResult = expression.eval().setScale(decimalPlaces, RoundingMode.HALF_UP).toDouble()
                tvResultLabel.text = calculationResult.formatMoney(currencyCode)
            } catch (ignored : Exception) {}
        }, textChanged = {})

        deleteButton.setOnClickListener {
            val text = etCalculatorInput.text.toString()
            if (text.isNotEmpty()) {
                if (etCalculatorInput.selectionStart > 0) {
                    // Removes the character just before the cursor; with the cursor at position 0
                    // nothing is removed.
                    etCalculatorInput.text?.delete(etCalculatorInput.selectionStart - 1, etCalculatorInput.selectionStart)
                }
                // If one character was left, the field, label and result are reset through
                // setValue(0).
                if (text.length == 1) setValue(0)
            }
        }

        allChildren().forEach {
            if (it is TextView) {
                // Keeps the system keyboard hidden, so only the pad's keys edit the input.
                it.showSoftInputOnFocus = false
            }
            if (it is MaterialButton && !TextUtils.isDigitsOnly(it.text)) {
                it.setTextColor(actionColor)
                it.setOnClickListener { _ -> onActionClickListener(it.text.toString()) }
            }
            if (it is MoneyCalculatorDigitButton) {
                it.setTextColor(digitColor)
                it.setOnDigitClickListener {
                    onDigitClickListener(it)
                }
            }
        }
    }

    /**
     * The "2x0" and "4x0" keys insert two and four zeros, and any other key inserts its own label.
     */
    private fun onDigitClickListener(digit: String) {
        when (digit) {
            DEFAULT_4_ZEROS_SIGN -> {
                addTextToInput("0000")
            }
            DEFAULT_2_ZEROS_SIGN -> {
                addTextToInput("00")
            }
            else -> {
                addTextToInput(digit)
            }
        }
    }

    private fun addTextToInput(text: String) {
        // The insert goes before any selection rather than replacing it, and it triggers the
        // evaluating watcher.
        etCalculatorInput.text?.insert(etCalculatorInput.selectionStart, text)
    }

    private fun onActionClickListener(action: String) {
        when (action) {
            DEFAULT_OK_SIGN -> okListener.invoke(calculationResult.moneyInLowestDenomination(decimalPlaces))
            // The reset is explicit because the empty text cannot be parsed, so the watcher would
            // otherwise keep the old result.
            DEFAULT_CLEAR_SIGN -> {
                calculationResult = 0.0
                tvResultLabel.text = ""
                etCalculatorInput.setText("")
            }
            else -> addTextToInput(action)
        }
    }

    /**
     * Writes the converted value with any "," or "." swapped for the locale separator, for example
     * 12.5 becomes "12,5", and moves the cursor to the end. The watcher then re-evaluates it.
     */
    fun setValue(moneyRawValue: Long) {
        calculationResult = moneyRawValue.lowestDenominationMoneyToDouble(decimalPlaces)
        etCalculatorInput.setText(Regex("[,.]").replace(calculationResult.toString(), decimalSeparator))
        etCalculatorInput.setSelection(etCalculatorInput.length())
        // For zero, the field and label are emptied after the watcher has already run on the
        // converted text.
        if (moneyRawValue == 0L) {
            tvResultLabel.text = ""
            etCalculatorInput.setText("")
        }
    }
}
