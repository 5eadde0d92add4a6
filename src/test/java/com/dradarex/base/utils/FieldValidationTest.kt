/*
 * Checks a Validator subclass that checks several fields at once and the single-field rule for an
 * optional price, each test run under Robolectric with StubServerRule applied.
 */
package com.dradarex.base.utils

import androidx.databinding.ObservableField
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.validateField
import com.dradarex.base.utils.validator.Validator
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A form validator reports the fields whose rule fails. */
@RunWith(RobolectricTestRunner::class)
class FieldValidationTest {

    @get:Rule val server = StubServerRule()

    private enum class Form : Validator.Field { NAME, TERMS }

    private class FormValidator : Validator<Form>() {
        /**
         * listOfNotNull keeps only non-null results of validate. The assertion below expects a
         * passing field to give null and a failing one to give its enum value, so only failing
         * fields remain.
         */
        fun failing(name: ObservableField<String>, terms: ObservableField<String>) = listOfNotNull(
            validate(Form.NAME, FieldType.NAME, name, ObservableField()),
            validate(Form.TERMS, FieldType.PAYMENT_TERMS, terms, ObservableField())
        )
    }

    @Test
    fun formValidatorListsOnlyTheFailingFields() {
        val failing = FormValidator().failing(ObservableField("Anna"), ObservableField("91"))
        // "Anna" passes the NAME rule and "91" fails PAYMENT_TERMS, so TERMS is the only entry.
        assertEquals(listOf(Form.TERMS), failing)
    }

    @Test
    fun optionalPriceTakesBlankOrANumberButNoOtherText() {
        // Each input maps in order to its isValidated flag. A blank value, a dot decimal and a
        // comma decimal pass, and plain letters fail.
        assertEquals(listOf(true, true, true, false), listOf("", "4.50", "2,5", "abc").map { it.validateField(FieldType.DECIMAL_PRICE_NUMBER_OPTIONAL).isValidated })
    }
}
