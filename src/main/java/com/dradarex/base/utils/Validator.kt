/*
 * Holds regex patterns for input checks and a dispatcher that routes a nullable string to the
 * FieldValidator check for its FieldType. A null FieldType, or any type without its own branch,
 * falls back to the generic FieldValidator.validate. A pair of observable fields can also be
 * checked through the type's validateInputField extension.
 */
package com.dradarex.base.utils

import androidx.databinding.ObservableField

import com.dradarex.base.utils.extensions.validateInputField

/**
 * Валидация
 * */
val   NAME_REGEX = "^[\\p{L}\\s]{0,50}+\$"
/**
 * Accepts word characters, an optional single character of any kind, then more word characters:
 * "john.doe" and "ab" match, "a" does not.
 */
val   USERNAME_REGEX = "^([a-zA-Z0-9_]+).?([a-zA-Z0-9_]+)\$"
val   NUMBER_REGEX = "^[\\d\\s]{0,30}+\$"
val   NUMBER_WORDS_REGEX = "^[\\w\\d\\s]{0,30}+\$"
val   DECIMAL_NUMBER_REGEX = "^\\d+([.,]\\d+)?\$"
/**
 * Accepts up to nine integer digits with an optional one- or two-digit fraction after a dot or
 * comma: "12,5" and "123456789.99" match, "1.234" does not.
 */
val   QUANTITY_REGEX = "^\\d{1,9}+([.,]\\d{1,2})?\$"
/**
 * Requires at least one lowercase letter and one digit in either order, so "a1" and "9x" match
 * while "abc" does not.
 */
val   PASSWORD_REGEX = ".*?(?:[a-z].*?[0-9]|[0-9].*?[a-z]).*\$"
val   SPECIAL_PASSWORD_REGEX = ".*[\\W]+.*"
/**
 * Needs an uppercase letter, a lowercase letter, a digit, a non-word character, no whitespace and
 * at least eight characters, e.g. "Passw0rd!".
 */
val   STRONG_PASSWORD_REGEX = "^(?=.*?[A-Z])(?=(.*[a-z]){1,})(?=(.*[\\d]){1,})(?=(.*[\\W]){1,})(?!.*\\s).{8,}\$"

fun String?.validateField(fieldType: FieldType?): ValidateResult = if (fieldType != null) {
    when (fieldType) {
        FieldType.EMAIL -> FieldValidator.validateEmail(this)
        // Only this branch trims the input before validating it.
        FieldType.MULTIPLE_EMAILS -> FieldValidator.validateMultipleEmails(this?.trim())
        FieldType.EMPTY_EMAIL -> FieldValidator.validateEmptyEmail(this)
        FieldType.PASSWORD -> FieldValidator.validatePassword(this)
        FieldType.EMPTY_PASSWORD -> FieldValidator.validateEmptyPassword(this)
        FieldType.NAME -> FieldValidator.validateName(this)
        FieldType.SURNAME -> FieldValidator.validateSurname(this)
        FieldType.TEXT -> FieldValidator.validateText(this)
        FieldType.COMPANY_NAME -> FieldValidator.validateCompanyName(this)
        FieldType.COMPANY_EMPLOYEES_NUMBER -> FieldValidator.validateEmployeesNumber(this)
        FieldType.COMPANY_LOCATION -> FieldValidator.validateCompanyLocation(this)
        FieldType.WORK_LOCATION -> FieldValidator.validateWorkLocation(this)
        FieldType.QUANTITY_DECIMAL_NUMBER -> FieldValidator.validateQuantityNumber(this)
        FieldType.DECIMAL_EACH_NUMBER -> FieldValidator.validateEachDecimalNumber(this)
        FieldType.DECIMAL_PRICE_NUMBER -> FieldValidator.validatePriceDecimalNumber(this)
        FieldType.NOT_EMPTY -> FieldValidator.validateNotEmpty(this)
        FieldType.PAYMENT_TERMS -> FieldValidator.validatePaymentTerms(this)
        FieldType.AMOUNT -> FieldValidator.validateAmount(this)
        FieldType.EMPTY_AMOUNT -> FieldValidator.validateEmptyAmount(this)
        FieldType.BUSINESS_TYPE -> FieldValidator.validateBusinessType(this)
        FieldType.REDUCED_RATE -> FieldValidator.validateReducedRate(this)
        FieldType.INVOICE_NUMBER -> FieldValidator.validateInvoiceNumber(this)
        else -> FieldValidator.validate(this)
    }
} else FieldValidator.validate(this)

fun Pair<ObservableField<String>, ObservableField<String>>.with(type: FieldType) =
    type.validateInputField(first, second)

val emailValidator: FieldType
    get() = FieldType.EMAIL
val passwordValidator: FieldType
    get() = FieldType.PASSWORD
