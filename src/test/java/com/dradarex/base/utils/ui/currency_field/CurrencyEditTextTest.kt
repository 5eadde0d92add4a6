package com.dradarex.base.utils.ui.currency_field

import android.app.Application
import android.view.ContextThemeWrapper
import com.dradarex.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Money typed into the currency field: shown in the business format, kept in the lowest denomination. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyEditTextTest {

    private fun field(pattern: String, decimalSeparator: Char, groupingSeparator: Char, decimalDigits: Int = 2) =
        CurrencyEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null).apply {
            setDecimalDigits(decimalDigits)
            setPattern(pattern)
            setDecimalSeparator(decimalSeparator)
            setGroupingSeparator(groupingSeparator)
        }

    @Test
    fun typedDigitsShowAsAmountInBusinessFormat() {
        val field = field("#,##0.00€", ',', '.')
        field.setText("123456")
        assertEquals("1.234,56€", field.text.toString())
        assertEquals(123456L, field.getRawValue())

        // The next key goes in at the caret, which sits after the last digit.
        field.text!!.insert(field.selectionStart, "7")
        assertEquals("12.345,67€", field.text.toString())
        assertEquals(1234567L, field.getRawValue())

        // A currency with three decimals places the point three digits in.
        val threeDecimals = field("$#,##0.00", '.', ',', decimalDigits = 3)
        threeDecimals.setText("1234567")
        assertEquals("$1,234.567", threeDecimals.text.toString())
    }

    @Test
    fun tooManyDigitsKeepTheLastAcceptedAmount() {
        val field = field("$#,##0.00", '.', ',')
        field.setText("12345")
        field.setText("1234567890123456")
        assertEquals("$123.45", field.text.toString())
    }
}
