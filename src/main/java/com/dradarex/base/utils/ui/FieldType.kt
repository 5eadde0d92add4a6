/*
 * Names kinds of form field, several with separate empty or optional variants, such as email,
 * password, amount and price.
 */
package com.dradarex.base.utils.ui

enum class FieldType {
    EMPTY_EMAIL,
    EMAIL,
    MULTIPLE_EMAILS,
    PASSWORD,
    EMPTY_PASSWORD,
    NAME,
    SURNAME,
    COMPANY_EMPLOYEES_NUMBER,
    COMPANY_NAME,
    WORK_LOCATION,
    COMPANY_LOCATION,
    QUANTITY_DECIMAL_NUMBER,
    DECIMAL_EACH_NUMBER,
    NOT_EMPTY,
    TEXT,
    PAYMENT_TERMS,
    TERMS,
    DECIMAL_PRICE_NUMBER,
    DECIMAL_PRICE_NUMBER_OPTIONAL,
    AMOUNT,
    EMPTY_AMOUNT,
    BUSINESS_TYPE,
    REDUCED_RATE,
    INVOICE_NUMBER
}
