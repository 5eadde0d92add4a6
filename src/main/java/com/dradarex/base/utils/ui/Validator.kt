/*
 * Defines regex pattern strings for form input and extension functions that check a nullable
 * string against a FieldType. validateField calls one FieldValidator method per enum constant, and
 * a null or unlisted type falls back to the generic validate call. The Pair extension hands both
 * observable fields to the type's validateInputField.
 */
package com.dradarex.base.utils.ui

import androidx.databinding.ObservableField

import com.dradarex.base.utils.extensions.validateInputField

val NUMBER_WORDS_REGEX = "^[\\w\\d\\s]{0,30}+$"
val NUMBER_REGEX = "^[\\d\\s]{0,30}+$"
val EMAIL_ADDRESS_REGEX = "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$"
/**
 * Matched in full, the input must end with a lowercase letter or digit that comes after some
 * character of the other kind, so "ab1" and "1ab" pass but "ab1!" fails.
 */
val PASSWORD_REGEX = ".*?(?:[a-z].*?[0-9]|[0-9].*?[a-z])$"
val SPECIAL_PASSWORD_REGEX = ".*[\\W]+.*"
/**
 * Lookaheads demand an uppercase letter, a lowercase letter, a digit and a non-word character,
 * forbid whitespace, and require at least eight characters.
 */
val STRONG_PASSWORD_REGEX = "^(?=.*?[A-Z])(?=(.*[a-z]){1,})(?=(.*[\\d]){1,})(?=(.*[\\W]){1,})(?!.*\\s).{8,}$"
/**
 * Two word-character runs joined by at most one arbitrary character, so at least two characters,
 * e.g. "a.b" or "ab".
 */
val USERNAME_REGEX = "^([a-zA-Z0-9_]+).?([a-zA-Z0-9_]+)$"
val NAME_REGEX = "^[\\p{L}\\s]{0,50}+$"
/**
 * Up to ten integer digits, optionally followed by a dot or comma and one or two decimals, e.g.
 * "12,5".
 */
val QUANTITY_REGEX = "^\\d{1,10}+([.,]\\d{1,2})?$"
val DECIMAL_NUMBER_REGEX = "^\\d+([.,]\\d+)?$"

val emailValidator
    get() = FieldType.EMAIL

fun Pair<ObservableField<String>, ObservableField<String>>.with(type: FieldType): Boolean {
    return type.validateInputField(first, second)
}

fun String?.validateField(fieldType: FieldType?): ValidateResult {
    return when (fieldType) {
        FieldType.EMAIL -> FieldValidator.validateEmail(this)
        FieldType.PASSWORD -> FieldValidator.validatePassword(this)
        FieldType.EMPTY_PASSWORD -> FieldValidator.validateEmptyPassword(this)
        FieldType.EMPTY_EMAIL -> FieldValidator.validateEmptyEmail(this)
        // Only this branch trims the input before validating it.
        FieldType.MULTIPLE_EMAILS -> FieldValidator.validateMultipleEmails(this?.trim())
        FieldType.NAME -> FieldValidator.validateName(this)
        FieldType.SURNAME -> FieldValidator.validateSurname(this)
        FieldType.TEXT -> FieldValidator.validateText(this)
        FieldType.COMPANY_NAME -> FieldValidator.validateCompanyName(this)
        FieldType.COMPANY_EMPLOYEES_NUMBER -> FieldValidator.validateEmployeesNumber(this)
        FieldType.COMPANY_LOCATION -> FieldValidator.validateCompanyLocation(this)
        FieldType.WORK_LOCATION -> FieldValidator.validateWorkLocation(this)
        FieldType.QUANTITY_DECIMAL_NUMBER -> FieldValidator.validateQuantityNumber(this)
        FieldType.DECIMAL_EACH_NUMBER -> FieldValidator.validateEachDecimalNumber(this)
        FieldType.DECIMAL_PRICE_NUMBER -> FieldValidator.validatePriceDecimalNumber(this, true)
        FieldType.DECIMAL_PRICE_NUMBER_OPTIONAL -> FieldValidator.validatePriceDecimalNumber(this, false)
        FieldType.NOT_EMPTY -> FieldValidator.validateNotEmpty(this)
        FieldType.PAYMENT_TERMS -> FieldValidator.validatePaymentTerms(this)
        FieldType.TERMS -> FieldValidator.validateTerms(this)
        FieldType.AMOUNT -> FieldValidator.validateAmount(this)
        FieldType.EMPTY_AMOUNT -> FieldValidator.validateEmptyAmount(this)
        FieldType.BUSINESS_TYPE -> FieldValidator.validateBusinessType(this)
        FieldType.REDUCED_RATE -> FieldValidator.validateReducedRate(this)
        FieldType.INVOICE_NUMBER -> FieldValidator.validateInvoiceNumber(this)
        else -> FieldValidator.validate(this)
    }
}

fun String?.validateFieldLength(min: Int, max: Int) = FieldValidator.validateLengthRange(this, min, max)
