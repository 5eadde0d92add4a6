/*
 * Checks raw text from input fields and returns a ValidateResult that pairs a pass flag with an
 * error message, which is null on success. Each public method tests its rules in a fixed order and
 * stops at the first one that fails, so the message shown belongs to the earliest rule broken.
 * Messages come either from the error enums or from string resources read through the application
 * context, so the resource-based methods need App to be ready. Numeric checks share the private
 * regex helpers at the end, and decimal input may use a comma, which is turned into a point before
 * parsing.
 */
package com.dradarex.base.utils

import android.text.TextUtils
import android.util.Patterns
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.ui.main.setup.new_customer.MAX_PAYMENT_TERMS
import com.dradarex.base.utils.extensions.toSafeInt
import com.dradarex.base.utils.extensions.toValidateInt
import java.util.regex.Pattern

object FieldValidator {

    /**
     * Accepts only values from 0 up to MAX_PAYMENT_TERMS inclusive; empty input and both
     * out-of-range cases all report the same INVALID message.
     */
    fun validatePaymentTerms(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(false, PaymentTermsError.INVALID.message)
        } else {
            if (string.toSafeInt() < 0) {
                ValidateResult(false, PaymentTermsError.INVALID.message)
            } else {
                if (string.toSafeInt() > MAX_PAYMENT_TERMS) {
                    ValidateResult(false, PaymentTermsError.INVALID.message)
                } else {
                    ValidateResult(true, null)
                }
            }

        }
    }

    /**
     * Unlike validateEmail, empty or null input passes here, so the field may be left blank but
     * must hold a well-formed address when filled.
     */
    fun validateEmptyEmail(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(true, null)
        } else {
            if (!string.validEmail()) {
                ValidateResult(false, EmailError.INVALID.message)
            } else {
                ValidateResult(true, null)
            }
        }
    }

    fun validateEmail(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(false, EmailError.EMPTY.message)
        } else {
            if (!string.validEmail()) {
                ValidateResult(false, EmailError.INVALID.message)
            } else {
                ValidateResult(true, null)
            }
        }
    }

    /**
     * Every message from this method is upper-cased, and the safe call keeps a null enum message
     * null.
     */
    fun validateMultipleEmails(input: String?): ValidateResult {
        return when {
            // Null or empty fails first; text with a space or comma that does not end in a comma
            // is treated as a list, and anything else as a single address.
            input.isNullOrEmpty() -> ValidateResult(false, EmailError.EMPTY.message?.toUpperCase())
            (input.contains(" ") || input.contains(",")) && !input.endsWith(",")-> {
                // First address in the list that fails validation, if any
                val result = input
                        .replace(",", " ", true)
                        .trim()
                        .split("\\s+".toRegex())
                        .firstOrNull { !Patterns.EMAIL_ADDRESS.matcher(it).matches() }

                val res = if (result!= null && result.length > 20) result.subSequence(0, 20).toString() + "..." else result

                // A null token means every address in the list matched.
                if ( res== null) {
                    ValidateResult(true, null)
                } else ValidateResult(false, "${EmailError.INVALID.message?.toUpperCase()}: $res")
            }
            else -> {
                // Input ending in a comma also lands here, so the whole string, comma included, is
                // matched as one address.
                val result = Patterns.EMAIL_ADDRESS.matcher(input).matches()
                ValidateResult(result, if (!result) EmailError.INVALID.message?.toUpperCase() else null)
            }
        }
    }

    /**
     * Blank rather than only empty fails here and in the next checks, so a value of spaces alone
     * is rejected.
     */
    fun validateCompanyName(string: String?): ValidateResult {
        return when {
            string.isNullOrBlank() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_company_name)
            )
            else -> ValidateResult(true, null)
        }
    }

    fun validateCompanyLocation(string: String?): ValidateResult {
        return when {
            string.isNullOrBlank() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_company_location)
            )
            else -> ValidateResult(true, null)
        }
    }

    fun validateWorkLocation(workLocation: String?): ValidateResult {
        return when {
            workLocation.isNullOrBlank() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_work_location)
            )
            else -> ValidateResult(true, null)
        }
    }

    /**
     * Blank input gets the empty message before NUMBER_REGEX is tried, so the two errors never
     * mix.
     */
    fun validateEmployeesNumber(string: String?): ValidateResult {
        return when {
            string.isNullOrBlank() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_employees_number)
            )
            !string.validNumber() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_invalid_employees_number)
            )
            else -> ValidateResult(true, null)
        }
    }

    /**
     * Order is presence, then format and sign, then size, so the too-big message shows only for
     * well-formed positive values.
     */
    fun validateQuantityNumber(string: String?): ValidateResult {
        return when {
            string.isNullOrBlank() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_quantity)
            )
            !string.validDecimalNumber() || string.replace(",", ".").toDouble() <= 0 -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_invalid_quantity_number)
            )
            // QUANTITY_REGEX is a separate, later check from the decimal format, and its failure
            // gets the too-big message.
            !string.validateQuantity() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_invalid_quantity_number_is_too_big)
            )
            else -> ValidateResult(true, null)
        }
    }
    /**
     * Same presence, format and sign rules as the quantity check, but with no size limit.
     */
    fun validateEachDecimalNumber(string: String?): ValidateResult {
        return when {
            string.isNullOrBlank() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_each)
            )
            !string.validDecimalNumber() || string.replace(",", ".").toDouble() <= 0 -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_invalid_each_number)
            )
            else -> ValidateResult(true, null)
        }
    }

    /**
     * Like validateEachDecimalNumber, but it reports amount messages.
     */
    fun validateAmount(string: String?): ValidateResult {
        return when {
            string.isNullOrBlank() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_amount)
            )
            !string.validDecimalNumber() || string.replace(",", ".").toDouble() <= 0 -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_invalid_amount)
            )
            else -> ValidateResult(true, null)
        }
    }

    /**
     * Checks presence only; no format or sign check is made.
     */
    fun validateEmptyAmount(string: String?): ValidateResult {
        return when {
            string.isNullOrBlank() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_amount)
            )
            else -> ValidateResult(true, null)
        }
    }

    /**
     * Non-positive values get the empty-price message, not the invalid one: "0" parses to 0.0 and
     * "-3,5" to -3.5, and both fail at the first branch.
     */
    fun validatePriceDecimalNumber(string: String?): ValidateResult {
        return when {
            // Unparseable input falls through to the decimal format check
            string.isNullOrBlank() || (string.replace(",", ".").toDoubleOrNull() ?: 1.0) <= 0 -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty_price)
            )
            // Reached only by text that could not be parsed or that parsed to a positive value.
            !string.validDecimalNumber() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_invalid_price_number)
            )
            else -> ValidateResult(true, null)
        }
    }

    fun validateNotEmpty(string: String?): ValidateResult {
        return when {
            string.isNullOrBlank() -> ValidateResult(
                false,
                App.appCtx().getString(R.string.error_empty)
            )
            else -> ValidateResult(true, null)
        }
    }

    /**
     * Length must be 8 to 32 characters inclusive: 7 characters is too short and 33 is too long.
     */
    fun validatePassword(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(false, PasswordError.EMPTY.message)
        } else {
            if (string.length < 8)
                ValidateResult(false, PasswordError.TOO_SHORT.message)
            else if (string.length > 32)
                ValidateResult(false, PasswordError.TOO_LONG.message)
            else
                ValidateResult(true, null)
        }
    }

    /**
     * Same as validatePassword without the lower limit, so even a single character passes.
     */
    fun validateEmptyPassword(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(false, PasswordError.EMPTY.message)
        } else {
            if (string.length > 32)
                ValidateResult(false, PasswordError.TOO_LONG.message)
            else
                ValidateResult(true, null)
        }
    }

    /**
     * The trim makes whitespace-only input fail; validateSurname below does not trim, so "  "
     * passes there.
     */
    fun validateName(string: String?): ValidateResult {
        return if (string.isNullOrEmpty() || string.trim().isEmpty()) {
            ValidateResult(false, NameError.EMPTY.message)
        } else {
            ValidateResult(true, null)
        }
    }

    fun validateSurname(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(false, SurnameError.EMPTY.message)
        } else {
            ValidateResult(true, null)
        }
    }

    fun validateText(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(false, TextError.EMPTY.message)
        } else {
            ValidateResult(true, null)
        }
    }

    fun validateBusinessType(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(false, BusinessError.EMPTY.message)
        } else {
            ValidateResult(true, null)
        }
    }

    /**
     * Only values above 100 are rejected; no lower bound is checked here.
     */
    fun validateReducedRate(string: String?): ValidateResult {
        return when {
            string.isNullOrEmpty() -> {
                ValidateResult(false, ReducedRate.EMPTY.message)
            }
            string.toValidateInt()!! > 100 -> {
                ValidateResult(false, ReducedRate.MAX_100.message)
            }
            else -> ValidateResult(true, null)
        }
    }

    /**
     * Uses a fixed English literal instead of an enum or resource message, so this text is not
     * localised.
     */
    fun validate(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(false, "Enter text")
        } else {
            ValidateResult(true, null)
        }
    }

    fun validateInvoiceNumber(string: String?): ValidateResult {
        return if (string.isNullOrEmpty()) {
            ValidateResult(false, InvoiceNumberError.EMPTY.message)
        } else {
            ValidateResult(true, null)
        }
    }

    /**
     * Each helper compiles its pattern again on every call and needs the whole string to match,
     * not just a part of it.
     */
    private fun String.validNumber(): Boolean {
        val pattern = Pattern.compile(NUMBER_REGEX)
        val matcher = pattern.matcher(this)
        return matcher.matches()
    }

    private fun String.validateQuantity(): Boolean {
        val pattern = Pattern.compile(QUANTITY_REGEX)
        val matcher = pattern.matcher(this)
        return matcher.matches()
    }

    private fun String.validDecimalNumber(): Boolean {
        val pattern = Pattern.compile(DECIMAL_NUMBER_REGEX)
        val matcher = pattern.matcher(this)
        return matcher.matches()
    }

    private fun String.validName(): Boolean {
        val pattern = Pattern.compile(NAME_REGEX)
        val matcher = pattern.matcher(this)
        return matcher.matches()
    }

    /**
     * Empty input returns false before the address pattern is tried.
     */
    private fun CharSequence.validEmail(): Boolean =
            !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
