/*
 * Drives a ValidatedInputField inside a Robolectric activity. Text set on its input reaches the
 * ObservableField bound through setFieldText. The EMAIL rule writes its message into a separate
 * error field, and the static setError shows or hides the view's error text from that value. Also
 * pins the PASSWORD length limits and a decimal-mode field that trims extra decimals on screen but
 * binds a dot-separated value.
 */
package com.dradarex.base.utils.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The form field: typed text reaches the bound value, the validators' message shows under the field. */
@RunWith(RobolectricTestRunner::class)
class ValidatedInputFieldTest {
    @get:Rule
    val server = StubServerRule()

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Binds a fresh empty ObservableField through the static binding setter, so each test reads
     * back exactly what the input holds.
     */
    private fun bound(field: ValidatedInputField) = ObservableField("").also { ValidatedInputField.setFieldText(field, it) }

    @Test
    fun invalidEmailShowsErrorUntilFixed() {
        val field = ValidatedInputField(activity())
        val text = bound(field)
        val error = ObservableField("")
        val errorView = field.findViewById<TextView>(R.id.errorField)

        field.inputField().setText("john@")
        assertEquals("john@", text.get())
        assertFalse(FieldType.EMAIL.validateInputField(text, error))
        ValidatedInputField.setError(field, error.get())
        // Lets main-looper work due within 5 ms run before the error view's visibility and text
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(field.context.getString(R.string.error_invalid_email), errorView.text.toString())

        // Once the address is complete the same rule passes, and setError with the error field's
        // current value hides the message view.
        field.inputField().setText("john@example.com")
        assertTrue(FieldType.EMAIL.validateInputField(text, error))
        ValidatedInputField.setError(field, error.get())
        assertEquals(View.GONE, errorView.visibility)
    }

    @Test
    fun passwordMustHaveEightToThirtyTwoCharacters() {
        // Seven characters fail the minimum, eight pass and 33 fail the maximum, so the accepted
        // length is 8 to 32 inclusive.
        assertEquals("The password must be at least 8 characters.", "abcdefg".validateField(FieldType.PASSWORD).errorMessage)
        assertTrue("abcdefgh".validateField(FieldType.PASSWORD).isValidated)
        assertEquals("The password must be at most 32 characters.", "a".repeat(33).validateField(FieldType.PASSWORD).errorMessage)
    }

    @Test
    fun decimalFieldCutsExtraDecimalsAndBindsWithDot() {
        // decimalField set to true in the attribute set turns on decimal mode when the view is
        // constructed.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.decimalField, "true").build()
        val field = ValidatedInputField(activity(), attrs)
        val text = bound(field)

        // The business number format without settings uses a decimal comma.
        field.inputField().setText("12,345")
        // "12,345" is cut to two decimals on screen, "12,34", while the bound value uses a dot,
        // "12.34".
        assertEquals("12,34", field.inputField().text.toString())
        assertEquals("12.34", text.get())
    }
}
