/*
 * Checks the text of form fields and returns a ValidateResult that holds a pass flag and an error
 * message, which is null on success. The object keeps no state, and its public methods do not
 * depend on each other. Most of them test for an empty value first, then the format through the
 * private regex helpers at the bottom, then a range, and return at the first failure. Messages
 * come from the error enums or from string resources through App.appCtx(), so the resource-based
 * checks need the application context to be ready. The decimal checks treat a comma as the decimal
 * separator by swapping it for a dot before parsing.
 */
package com.dradarex.base.utils.ui

import android.text.TextUtils
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.ui.main.setup.new_customer.MAX_PAYMENT_TERMS
import com.dradarex.base.utils.extensions.toSafeInt
import com.dradarex.base.utils.extensions.toValidateInt
import java.math.BigDecimal
import java.util.Locale
import java.util.regex.Pattern

object FieldValidator {

    /**
     * Accepts values from 0 to MAX_PAYMENT_TERMS inclusive, as converted by toSafeInt. Every
     * failure gives the same INVALID message.
     */
    fun validatePaymentTerms(string: String?): ValidateResult {
        when {
            string.isNullOrEmpty() -> return ValidateResult(false, PaymentTermsError.INVALID.message)
            string.toSafeInt() < 0 -> return ValidateResult(false, PaymentTermsError.INVALID.message)
            string.toSafeInt() > MAX_PAYMENT_TERMS -> return ValidateResult(false, PaymentTermsError.INVALID.message)
        }
        return ValidateResult(true, null)
    }

    /**
     * The terms field is optional, so blank input passes. The length is counted after trimming, so
     * 2000 characters with spaces around them pass, while 2001 fail.
     */
    fun validateTerms(input: String?): ValidateResult {
        return when {
            input.isNullOrBlank() -> ValidateResult(true, null)
            input.trim().length > 2000 -> ValidateResult(false, TermsError.INVALID.message)
            else -> ValidateResult(true, null)
        }
    }

    /**
     * An optional email passes when empty. A whitespace-only string is not empty, so it goes on to
     * the pattern check.
     */
    fun validateEmptyEmail(string: String?): ValidateResult {
        if (string.isNullOrEmpty()) return ValidateResult(true, null)

        if (!string.validEmail()) return ValidateResult(false, EmailError.INVALID.message)
        return ValidateResult(true, null)

    }

    fun validateEmail(string: String?): ValidateResult {
        if (string.isNullOrEmpty()) {
            return ValidateResult(false, EmailError.EMPTY.message)
        }
        if (!string.validEmail()) {
            return ValidateResult(false, EmailError.INVALID.message)
        }
        return ValidateResult(true, null)
    }

    /**
     * Accepts one address, or several separated by spaces or commas. Every message is upper-cased
     * with the default locale.
     */
    fun validateMultipleEmails(input: String?): ValidateResult {
        return when {
            input.isNullOrEmpty() -> {
                ValidateResult(false, EmailError.EMPTY.message.uppercase(Locale.getDefault()))
            }

            (input.contains(" ") || input.contains(",")) && !input.endsWith(",") -> {
                val list = input.replace(",", " ", true).trim().split("\\s+".toRegex())
                // Only the first entry that does not match is reported.
                var invalidEmail: String? = list.find {
                    Pattern.compile(EMAIL_ADDRESS_REGEX).matcher(it).matches().not()
                }
                // A long entry is cut to its first 20 characters plus "...", so a 25-character
                // entry shows 20 of them in the message.
                if (invalidEmail != null && invalidEmail.length > 20) {
                    invalidEmail = invalidEmail.subSequence(0, 20).toString() + "..."
                }
                val result = invalidEmail == null
                ValidateResult(result, if (!result) EmailError.INVALID.message.uppercase(Locale.getDefault()) + ": " + invalidEmail else null)
            }

            else -> {
                val isValid = Pattern.compile(EMAIL_ADDRESS_REGEX).matcher(input).matches()
                val errorMessage = if (!isValid) EmailError.INVALID.message.uppercase(Locale.getDefault()) else null
                ValidateResult(isValid, errorMessage)

            }
        }
    }

    /**
     * Whitespace-only text counts as empty here. The surname, text and business type checks below
     * use isNullOrEmpty, so a string of spaces passes there.
     */
    fun validateCompanyName(string: String?): ValidateResult {
        if (string.isNullOrBlank()) {
            return ValidateResult(false, App.appCtx().getString(R.string.error_empty_company_name))
        }
        return ValidateResult(true, null)
    }

    fun validateCompanyLocation(string: String?): ValidateResult {
        if (string.isNullOrBlank()) {
            return ValidateResult(false, App.appCtx().getString(R.string.error_empty_company_location))
        }
        return ValidateResult(true, null)
    }

    fun validateWorkLocation(workLocation: String?): ValidateResult {
        if (workLocation.isNullOrBlank()) {
            return ValidateResult(false, App.appCtx().getString(R.string.error_empty_work_location))
        }
        return ValidateResult(true, null)
    }

    /**
     * The whole string must match NUMBER_REGEX. Blank input is rejected before the pattern runs.
     */
    fun validateEmployeesNumber(string: String?): ValidateResult {
        when {
            string.isNullOrBlank() -> return ValidateResult(false, App.appCtx().getString(R.string.error_empty_employees_number))
            !string.validNumber() -> return ValidateResult(false, App.appCtx().getString(R.string.error_invalid_employees_number))
        }
        return ValidateResult(true, null)
    }

    /**
     * The checks run in three stages: presence, then a positive decimal value, then QUANTITY_REGEX
     * for size. Each stage has its own message.
     */
    fun validateQuantityNumber(string: String?): ValidateResult {
        when {
            string.isNullOrBlank() -> return ValidateResult(false, App.appCtx().getString(R.string.error_empty_quantity))
            // Because of the short-circuit ||, the parse runs only on text that the decimal
            // pattern accepted. Zero and negative values fail, for example "0,0" becomes 0.0.
            !string.validDecimalNumber() || string.replace(",", ".").toDouble() <= 0 -> return ValidateResult(
                false,
                App.appCtx().getString(R.string.error_invalid_quantity_number)
            )

            !string.validateQuantity() -> return ValidateResult(false, App.appCtx().getString(R.string.error_invalid_quantity_number_is_too_big))
        }
        return ValidateResult(true, null)
    }

    /**
     * Follows the same rules as quantity, with no size limit.
     */
    fun validateEachDecimalNumber(string: String?): ValidateResult {
        when {
            string.isNullOrBlank() -> return ValidateResult(false, App.appCtx().getString(R.string.error_empty_each))
            !string.validDecimalNumber() || string.replace(",", ".").toDouble() <= 0 -> return ValidateResult(
                false,
                App.appCtx().getString(R.string.error_invalid_each_number)
            )
        }
        return ValidateResult(true, null)
    }

    /**
     * Requires a positive decimal value. A comma is read as the decimal point.
     */
    fun validateAmount(string: String?): ValidateResult {
        when {
            string.isNullOrBlank() -> return ValidateResult(false, App.appCtx().getString(R.string.error_empty_amount))
            !string.validDecimalNumber() || string.replace(",", ".").toDouble() <= 0 -> return ValidateResult(
                false,
                App.appCtx().getString(R.string.error_invalid_amount)
            )
        }
        return ValidateResult(true, null)
    }

    /**
     * Checks only that some non-blank text is present, not its format.
     */
    fun validateEmptyAmount(string: String?): ValidateResult {
        when {
            string.isNullOrBlank() -> return ValidateResult(false, App.appCtx().getString(R.string.error_empty_amount))
        }
        return ValidateResult(true, null)
    }

    fun validatePriceDecimalNumber(string: String?, isRequired: Boolean): ValidateResult {
        when {
            string.isNullOrBlank() && isRequired -> return ValidateResult(false, App.appCtx().getString(R.string.error_empty_price))
        }

        // Input that BigDecimal cannot parse, such as "1,5" or "abc", is treated as 0. It then
        // fails when required; otherwise only text that is no number even with a comma decimal,
        // such as "abc", fails the format check below.
        val valuePriceDecimalDouble = string?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // toPlainString avoids exponent notation, so "1E+3" becomes "1000" before the pattern
        // checks it.
        val valuePriceDecimalString = valuePriceDecimalDouble.toPlainString()

        when {
            valuePriceDecimalString.isBlank() && isRequired -> return ValidateResult(false, App.appCtx().getString(R.string.error_empty_price))
            // When the field is required, zero or less fails with the empty-price message. For
            // example, "0.00" parses to 0.00 and fails.
            valuePriceDecimalString.replace(",", ".").toDouble() <= 0 && isRequired -> return ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_price)
            )
        }

        // && binds tighter than ||, so the raw-text check applies only to non-blank input. That
        // check reads commas as dots, so "1,5" parses as 1.5 and passes, while "abc" fails.
        if (!valuePriceDecimalString.validDecimalNumber() || !string.isNullOrBlank() && string.replace(",", ".").toBigDecimalOrNull() == null) {
            return ValidateResult(false, App.appCtx().getString(R.string.error_invalid_price_number))
        }
        return ValidateResult(true, null)
    }

    fun validateNotEmpty(string: String?): ValidateResult {
        when {
            string.isNullOrBlank() -> return ValidateResult(false, App.appCtx().getString(R.string.error_empty))
        }

        return ValidateResult(true, null)
    }

    /**
     * The length must be 8 to 32 characters inclusive. It is counted without trimming, so spaces
     * count.
     */
    fun validatePassword(string: String?): ValidateResult {
        when {
            string.isNullOrEmpty() -> return ValidateResult(false, PasswordError.EMPTY.message)
            string.length < 8 -> return ValidateResult(false, PasswordError.TOO_SHORT.message)
            string.length > 32 -> return ValidateResult(false, PasswordError.TOO_LONG.message)
        }

        return ValidateResult(true, null)
    }

    /**
     * Checks only presence and the 32-character upper limit, with no minimum length.
     */
    fun validateEmptyPassword(string: String?): ValidateResult {
        when {
            string.isNullOrEmpty() -> return ValidateResult(false, PasswordError.EMPTY.message)
            string.length > 32 -> return ValidateResult(false, PasswordError.TOO_LONG.message)
        }

        return ValidateResult(true, null)
    }

    fun validateName(string: String?): ValidateResult {
        return if (string.isNullOrEmpty() || string.trim().isEmpty()) ValidateResult(false, NameError.EMPTY.message) else ValidateResult(true, null)
    }

    fun validateSurname(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) ValidateResult(false, SurnameError.EMPTY.message) else ValidateResult(true, null)
    }

    fun validateText(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) ValidateResult(false, TextError.EMPTY.message) else ValidateResult(true, null)
    }

    fun validateBusinessType(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) ValidateResult(false, BusinessError.EMPTY.message) else ValidateResult(true, null)
    }

    /**
     * Values above 100 fail, and 100 itself passes.
     */
    fun validateReducedRate(string: String?): ValidateResult {
        if (string.isNullOrEmpty()) return ValidateResult(false, ReducedRate.EMPTY.message)
        return when {
            (string.toValidateInt()!! > 100) -> ValidateResult(false, ReducedRate.MAX_100.message)
            else -> ValidateResult(true, null)
        }
    }

    /**
     * The message is a fixed English literal, not a string resource.
     */
    fun validate(string: String?): ValidateResult {
        return when {
            string.isNullOrEmpty() -> ValidateResult(false, "Enter text")
            else -> ValidateResult(true, null)
        }
    }

    fun validateInvoiceNumber(string: String?): ValidateResult {
        return when {
            string.isNullOrEmpty() -> ValidateResult(false, InvoiceNumberError.EMPTY.message)
            else -> ValidateResult(true, null)
        }
    }

    /**
     * Both bounds are inclusive and apply to the trimmed length. The message is formatted with the
     * bound that failed. For example, with min 3, " ab " trims to 2 characters and fails.
     */
    fun validateLengthRange(string: String?, min: Int, max: Int): ValidateResult {
        return when {
            string.isNullOrBlank() -> ValidateResult(false, App.appCtx().getString(R.string.error_empty))
            string.trim().length < min -> ValidateResult(false, App.appCtx().getString(R.string.error_min_length, min))
            string.trim().length > max -> ValidateResult(false, App.appCtx().getString(R.string.error_max_length, max))
            else -> ValidateResult(true, null)
        }
    }

    /**
     * The pattern is compiled on every call. matches() requires the whole string to fit, not just
     * a substring.
     */
    private fun String.validNumber(): Boolean {
        return Pattern.compile(NUMBER_REGEX).matcher(this).matches()
    }

    private fun String.validateQuantity(): Boolean {
        return Pattern.compile(QUANTITY_REGEX).matcher(this).matches()
    }

    private fun String.validDecimalNumber(): Boolean {
        return Pattern.compile(DECIMAL_NUMBER_REGEX).matcher(this).matches()
    }

    /**
     * Empty input returns false before the matcher runs, so the !! is reached only with non-empty
     * text.
     */
    private fun CharSequence?.validEmail(): Boolean {
        return if (TextUtils.isEmpty(this)) false else Pattern.compile(EMAIL_ADDRESS_REGEX).matcher(this!!).matches()
    }
}
