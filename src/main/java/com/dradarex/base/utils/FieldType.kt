/*
 * Lists the kinds of input field the app tells apart; email, password and amount each also have a
 * separate empty variant.
 */
package com.dradarex.base.utils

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
    DECIMAL_PRICE_NUMBER,
    AMOUNT,
    EMPTY_AMOUNT,
    BUSINESS_TYPE,
    REDUCED_RATE,
    INVOICE_NUMBER
}
