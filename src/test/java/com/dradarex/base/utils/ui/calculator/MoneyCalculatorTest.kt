/*
 * Opens the money calculator dialog on a Robolectric activity and presses its keys by their
 * visible labels. It then checks the expression shown in the input and the Long that OK hands to
 * the callback, in the lowest denomination for the given number of decimal places. The main looper
 * is idled after showMoneyCalculator so the dialog fragment is added before it is looked up by its
 * class-name tag. A last test recreates the activity and expects the dialog to come back with its
 * amount.
 */
package com.dradarex.base.utils.ui.calculator

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dradarex.base.R
import com.dradarex.stub.server.StubServerRule
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The money calculator: keys build an expression, OK hands back the result in the lowest denomination. */
@RunWith(RobolectricTestRunner::class)
class MoneyCalculatorTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Lists every descendant depth-first, each child followed by its own descendants, so keys
     * nested at any depth can be found.
     */
    private fun ViewGroup.views(): List<View> =
        (0 until childCount).map { getChildAt(it) }.flatMap { listOf(it) + ((it as? ViewGroup)?.views() ?: emptyList()) }

    /**
     * rawValue is in the lowest denomination. decimalPlaces defaults to 2 and the currency is
     * fixed to "GBP".
     */
    private fun open(rawValue: Long, decimalPlaces: Int = 2, onOk: (Long) -> Unit): MoneyCalculatorView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        activity.showMoneyCalculator(rawValue, decimalPlaces, "GBP", onOk)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(MoneyCalculatorDialog::class.java.toString()) as MoneyCalculatorDialog
        return dialog.requireView().findViewById(R.id.moneyCalculatorView)
    }

    private fun MoneyCalculatorView.press(vararg keys: String) = keys.forEach { key ->
        val view = views().first {
            (it is MoneyCalculatorDigitButton && it.getText() == key) || (it is MaterialButton && it.text.toString() == key)
        }
        // Digit keys take the click on their inner cell view, and other keys are MaterialButtons
        // clicked directly. first throws when no key shows the label.
        if (view is MoneyCalculatorDigitButton) view.findViewById<View>(R.id.cell).performClick() else view.performClick()
    }

    @Test
    fun expressionResultComesBackInLowestDenomination() {
        var result: Long? = null
        val calculator = open(1050) { result = it }
        // 1050 at two decimal places shows as 10.5.
        assertEquals("10.5", calculator.findViewById<EditText>(R.id.etCalculatorInput).text.toString())

        calculator.press("x", "2", "+", "1", "2x0")
        // "2x0" appends two zeros, so 1 becomes 100 and the expression reads 10.5x2+100.
        assertEquals("10.5x2+100", calculator.findViewById<EditText>(R.id.etCalculatorInput).text.toString())
        calculator.press("OK")
        // Multiplication goes first: 10.5x2 = 21, plus 100 gives 121, returned as 12100 at two
        // decimals.
        assertEquals(12100L, result)
    }

    @Test
    fun aNegativeAmountOpensWithItsValue() {
        var result: Long? = null
        val calculator = open(-1050) { result = it }
        assertEquals("-10.5", calculator.findViewById<EditText>(R.id.etCalculatorInput).text.toString())
        calculator.press("OK")
        // The sign survives both ways: -1050 shows as -10.5, and OK returns -1050 unchanged.
        assertEquals(-1050L, result)
    }

    @Test
    fun clearStartsOverAndFourZerosKeyAddsFourZeros() {
        var result: Long? = null
        val calculator = open(0) { result = it }
        // C drops the 7, then 3 and four zeros make 30000. Divided by 8 that is 3750, or 375000 at
        // two decimals.
        calculator.press("7", "C", "3", "4x0", "/", "8")
        calculator.press("OK")
        assertEquals(375000L, result)
    }

    @Test
    fun threeDecimalCurrencyKeepsItsThirdPlace() {
        var result: Long? = null
        val calculator = open(0, decimalPlaces = 3) { result = it }
        calculator.press("1", "0", "/", "3", "OK")
        // 10/3 = 3.333…, and at three decimal places the callback gets 3333.
        assertEquals(3333L, result)
    }

    @Test
    fun openCalculatorSurvivesTheActivityBeingRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume()
        controller.get().showMoneyCalculator(1050, 2, "GBP")
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating destroys and rebuilds the activity, so the dialog is looked up again in the
        // new fragment manager and must still show 10.5.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag(MoneyCalculatorDialog::class.java.toString()) as MoneyCalculatorDialog
        assertEquals("10.5", dialog.requireView().findViewById<EditText>(R.id.etCalculatorInput).text.toString())
    }
}
