package com.dradarex.base.utils

import androidx.databinding.ObservableField
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.EmailError
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.validator.Validator
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A field's rule decides valid/invalid and writes its message into the error field; a form validator reports the failing fields. */
@RunWith(RobolectricTestRunner::class)
class FieldValidationTest {

    @get:Rule val server = StubServerRule()

    @Test
    fun emailFieldShowsErrorUntilTheAddressIsValid() {
        val input = ObservableField("name@")
        val error = ObservableField<String>()
        assertFalse(FieldType.EMAIL.validateInputField(input, error))
        assertEquals(EmailError.INVALID.message, error.get())

        input.set("name@example.com")
        assertTrue(FieldType.EMAIL.validateInputField(input, error))
        assertNull(error.get())
    }

    private enum class Form : Validator.Field { NAME, TERMS }

    private class FormValidator : Validator<Form>() {
        fun failing(name: ObservableField<String>, terms: ObservableField<String>) = listOfNotNull(
            validate(Form.NAME, FieldType.NAME, name, ObservableField()),
            validate(Form.TERMS, FieldType.PAYMENT_TERMS, terms, ObservableField())
        )
    }

    @Test
    fun formValidatorListsOnlyTheFailingFields() {
        val failing = FormValidator().failing(ObservableField("Anna"), ObservableField("91"))
        assertEquals(listOf(Form.TERMS), failing)
    }
}
