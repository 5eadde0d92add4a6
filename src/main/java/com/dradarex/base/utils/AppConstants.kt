/*
 * Holds shared constant values: date and time patterns in day-first and year-first order, a string
 * sentinel id, and many namespaced string keys that screens use to put and read their arguments.
 * Some patterns are fragments meant to be appended to others, so editing a fragment also changes
 * what the combined text yields. A key only works when the writer and the reader use the same
 * constant, and two keys with the same value would overwrite each other's entries.
 */
package com.dradarex.base.utils

/**
 * Every member is a const val, so its value is inlined at each use at compile time; after changing
 * one, the code that uses it must be rebuilt.
 */
object AppConstants {
    /**
     * Two-digit day, two-digit month and four-digit year, joined by hyphens.
     * API_VAT_REPORT_DATE_FORMAT and INVOICE_DATE_FORMAT hold the same text but are separate
     * constants, so one can change without affecting the others.
     */
    const val DATE_FORMAT_DAY_FIRST = "dd-MM-yyyy"
    /**
     * Same order but with a two-digit year, so its output is 8 characters long instead of the 10
     * that the four-digit patterns give.
     */
    const val VAT_REPORT_DATE_FORMAT = "dd-MM-yy"
    const val API_VAT_REPORT_DATE_FORMAT = "dd-MM-yyyy"
    /**
     * Year first with fixed field widths, so text in this pattern sorts alphabetically in the same
     * order as by date.
     */
    const val DATE_FORMAT_YEAR_FIRST = "yyyy-MM-dd"
    /**
     * MMMM gives the full month name and MMM on the next line an abbreviation, both taken from the
     * formatter's locale, so the output's length and language vary with that locale.
     */
    const val DATE_FORMAT_LONG_MONTH = "dd MMMM yyyy"
    const val DATE_FORMAT_SHORT_MONTH_SPACES = "dd MMM yyyy"
    /**
     * A quoted T, then hours, minutes and seconds, then an ISO-8601 offset. Appended to
     * DATE_FORMAT_YEAR_FIRST, it gives exactly RECURRING_FREQUENCY_FORMAT.
     */
    const val DOT_HOUR_MINUTE_SECONDS_MILLISECONDS = "'T'HH:mm:ssXXX"
    const val RECURRING_FREQUENCY_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    /**
     * Fragment that starts with a space and is meant to follow a date part: time, then the zone
     * name from z, then the year.
     */
    const val SPACE_HOUR_MINUTE_SECONDS_MILLISECONDS = " HH:mm:ss z yyyy"
    /**
     * Also a fragment: DATE_FORMAT_SHORT_MONTH_SPACES plus this text equals
     * DATE_FORMAT_DAY_FIRST_WITH_TIME. The quotes stop the word at from being read as pattern
     * letters.
     */
    const val AT_HOUR_MINUTE = " 'at' HH:mm"
    const val DATE_FORMAT_DAY_FIRST_WITH_TIME = "dd MMM yyyy 'at' HH:mm"
    const val INVOICE_DATE_FORMAT = "dd-MM-yyyy"
    /**
     * String sentinel for an id that is not known, so comparisons must be made against this string
     * and not against the number -1.
     */
    const val UNKNOWN_ID = "-1"
    /**
     * The argument keys below share one prefix, which keeps them apart from keys that the platform
     * or libraries put in the same Bundle or Intent extras.
     */
    const val TOOLBAR_TITLE = "com.dradarex.base.arguments.TOOLBAR_TITLE"
    const val CANCEL_VISIBILITY = "com.dradarex.base.arguments.CANCEL_VISIBILITY"
    const val DONT_SHOW_AGAIN_VISIBILITY = "com.dradarex.base.arguments.DONT_SHOW_AGAIN_VISIBILITY"
    const val PASSWORD_VISIBILITY = "com.dradarex.base.arguments.PASSWORD_VISIBILITY"
    const val SHOW_TOOLBAR = "com.dradarex.base.arguments.ARG_SHOW_TOOLBAR"
    const val DATE_FROM = "com.dradarex.base.arguments.DATE_FROM"
    const val DATE_TO = "com.dradarex.base.arguments.DATE_TO"
    const val ARG_IS_SENT = "com.dradarex.base.arguments.IS_SENT"
    const val APPLY = "com.dradarex.base.arguments.APPLY"
    const val URL = "com.dradarex.base.arguments.URL"
    const val ARG_ID = "com.dradarex.base.arguments.ID"
    const val ARG_SERVICE_ID = "com.dradarex.base.arguments.ARG_SERVICE_ID"
    const val ARG_ACTUAL_PRICE_TO_PAY = "com.dradarex.base.arguments.ARG_PRODUCT_ID"
    const val LAYOUT_ID = "com.dradarex.base.arguments.LAYOUT_ID"
    const val JS_SCRIPT = "com.dradarex.base.arguments.JS_SCRIPT"
    const val THIRD_MESSAGE = "com.dradarex.base.arguments.THIRD_MESSAGE"
    const val IS_USER_FROM_SALE = "com.dradarex.base.arguments.IS_USER_FROM_SALE"
    const val PREVIEW = "com.dradarex.base.arguments.PREVIEW"
    const val ARG_MODE = "com.dradarex.base.arguments.ARG_MODE"
    const val ARG_MIN_DATE = "com.dradarex.base.arguments.ARG_MIN_DATE"
    const val GO_BACK_DESTINATION = "com.dradarex.base.arguments.GO_BACK_DESTINATION"

    const val ARG_FIRST_NAME = "com.dradarex.base.arguments.FIRST_NAME"
    const val ARG_LAST_NAME = "com.dradarex.base.arguments.LAST_NAME"
    const val ARG_MESSAGE = "com.dradarex.base.arguments.MESSAGE"
    const val ARG_EMAIL = "com.dradarex.base.arguments.EMAIL"
    const val ARG_FILTER_MODEL = "com.dradarex.base.arguments.FILTER_FILTER_MODEL"
    const val ARG_REPORT_MODEL = "com.dradarex.base.arguments.FILTER_REPORT_MODEL"
    const val ARG_CUSTOMER = "com.dradarex.base.arguments.ARG_CUSTOMER"
    const val ARG_CURRENCY = "com.dradarex.base.arguments.ARG_CURRENCY"
    const val ARG_DISPLAY_CURRENCY = "com.dradarex.base.arguments.DISPLAY_CURRENCY"
    const val ARG_CUSTOMER_CURRENCY = "com.dradarex.base.arguments.ARG_CUSTOMER_CURRENCY"
    const val ARG_TAX_PRODUCT = "com.dradarex.base.arguments.ARG_TAX_PRODUCT"
    const val ARG_INCLUSIVE_TAX = "com.dradarex.base.arguments.ARG_INCLUSIVE_TAX"
    const val ARG_INVOICE_TEMPLATES = "com.dradarex.base.arguments.ARG_INVOICE_TEMPLATES"
    const val ARG_CUSTOMER_BALANCE = "com.dradarex.base.arguments.ARG_CUSTOMER_BALANCE"
    const val ARG_PREVIEW_MODE_DONE = "com.dradarex.base.arguments.ARG_PREVIEW_MODE_DONE"
    const val ARG_PREVIEW_MODE_SHARE = "com.dradarex.base.arguments.ARG_PREVIEW_MODE_SHARE"
    const val ARG_SELECTED_OPTION = "com.dradarex.base.arguments.SELECTED_OPTION"
    const val ARG_AVAILABLE_OPTIONS = "com.dradarex.base.arguments.AVAILABLE_OPTIONS"
    const val ARG_COMES_FROM_HOME_SCREEN = "com.dradarex.base.arguments.ARG_COMES_FROM_HOME_SCREEN"
    const val ARG_COMES_FROM_INVOICE_PREVIEW = "co.dradarex.base.arguments.ARG_COMES_FROM_INVOICE_PREVIEW"
    const val ARG_LIST = "com.dradarex.base.arguments.ARG_LIST"

    const val ARG_COLOR = "com.dradarex.base.arguments.ARG_COLOR"
    const val ARG_ICON = "com.dradarex.base.arguments.ARG_ICON"

    const val ARG_STOCK_BUCKETS = "com.dradarex.base.arguments.ARG_STOCK_BUCKETS"
    const val ARG_PATH = "com.dradarex.base.arguments.ARG_PATH"

    const val ARG_TEMPLATE_ID = "com.dradarex.base.arguments.ARG_TEMPLATE_ID"
    const val WHO_DO_I_OWE = "com.dradarex.base.arguments.WHO_DO_I_OWE"
    const val WHO_OWES_ME = "com.dradarex.base.arguments.WHO_OWES_ME"
    const val CUSTOM = "com.dradarex.base.arguments.CUSTOM"
    /**
     * A bare value without the argument prefix, unlike the keys around it.
     */
    const val SKIPPED_PIN = "SKIPPED_PIN"

    const val ARG_TYPE = "com.dradarex.base.arguments.ARG_TYPE"
    const val SELECTED_YEAR= "com.dradarex.base.arguments.SELECTED_YEAR"
    const val SELECTED_MONTH= "com.dradarex.base.arguments.SELECTED_MONTH"
    const val SELECTED_DAY = "com.dradarex.base.arguments.SELECTED_DAY"
    const val ARG_MONEY_RAW_VALUE = "com.dradarex.base.arguments.ARG_MONEY_RAW_VALUE"
    const val ARG_CODE_SESSION_EXPIRED = "com.dradarex.base.arguments.ARG_CODE_SESSION_EXPIRED"
    const val ARG_CODE_LEGACY_ACCOUNT = "com.dradarex.base.arguments.ARG_CODE_LEGACY_ACCOUNT"
    const val ARG_CODE_PERMISSION_ISSSUE = "com.dradarex.base.arguments.ARG_CODE_PERMISSION_ISSSUE"
    const val ARG_CODE_DEEP_LINK = "com.dradarex.base.arguments.ARG_CODE_DEEP_LINK"
    const val CANCEL_MESSAGE = "com.dradarex.base.arguments.CANCEL_MESSAGE"
    const val ACCEPT_MESSAGE = "com.dradarex.base.arguments.ACCEPT_MESSAGE"
    const val REPLACE_BUTTON_STYLE = "com.dradarex.base.arguments.REPLACE_BUTTON_STYLE"
    const val ARG_NEGATIVE_TEXT = "com.dradarex.base.arguments.NEGATIVE_TEXT"
    const val ARG_POSITIVE_TEXT = "com.dradarex.base.arguments.POSITIVE_TEXT"
    const val ARG_TITLE = "com.dradarex.base.arguments.TITLE"
    const val ARG_CODE_VALIDATEMODE = "com.dradarex.base.arguments.ARG_CODE_VALIDATEMODE"
    const val ARG_MODEL = "com.dradarex.base.arguments.ARG_MODEL"
    const val CREDIT_NOTE = "com.dradarex.base.arguments.CREDIT_NOTE"
    const val REFUND = "com.dradarex.base.arguments.REFUND"

    const val ARG_SEARCH_QUERY = "com.dradarex.base.arguments.ARG_SEARCH_QUERY"


    /**
     * An Int rather than a key string, so it cannot take the place of the string keys around it.
     */
    const val ARG_REPORT_MODEL_REQ = 4321

    const val ARG_IS_CONVERTED = "com.dradarex.base.arguments.ARG_IS_CONVERTED"

    const val ARG_CONTAINER_ID = "com.dradarex.base.arguments.CONTAINER_ID"

    const val ARG_SUPPLIER_ID = "com.dradarex.base.arguments.ARG_SUPPLIER_ID"
    const val ARG_LIST_SEARCH = "com.dradarex.base.arguments.ARG_LIST_SEARCH"
    const val ARG_IS_MAIN_COLOR = "com.dradarex.base.arguments.ARG_IS_MAIN_COLOR"

    const val ARG_VERTICAL_TRANSLATION = "com.dradarex.base.arguments.ARG_VERTICAL_TRANSLATION"
    const val SHOW_PIN = "com.dradarex.base.arguments.SHOW_PIN"
    /**
     * A web address, not an argument key.
     */
    const val URL_HELP= "https://www.help-desk.example/support/"

    /**
     * Plain values outside the key namespace; string equality on them is case-sensitive.
     */
    const val APPLICATION_TYPE_EASY_INVOICE = "EasyInvoice"
    const val APPLICATION_TYPE_EASY_BOOKS = "DradaRex"

    const val ARG_ENTITY_TYPE = "com.dradarex.base.arguments.ENTITY_TYPE"

    /**
     * A plain dotted identifier, not under the argument prefix.
     */
    const val MONTHLY_SUBSCRIPTION_EASY_INVOICE = "com.easyinvoice.product.monthly"

    const val ARG_CUSTOMER_ID = "com.dradarex.base.arguments.CUSTOMER_ID"



    const val SHOW_AVAILABLE_SUBSCRIPTIONS = "com.dradarex.base.arguments.SHOW_AVAILABLE_SUBSCRIPTIONS"

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. It is an Int, so multiplying it
     * by 25 or more in Int arithmetic goes past 2,147,483,647 and overflows; convert it to Long
     * before multiplying by a count of days.
     */
    const val DAY_IN_MILLIS = 86400000

    const val ARG_ICON_URL = "com.dradarex.base.arguments.ARG_ICON_URL"

    const val ARG_ICON_FILE_PATH = "com.dradarex.base.arguments.ARG_ICON_FILE_PATH"

    const val ARG_PREVIEW_INVOICENO_CLIENT = "com.dradarex.base.arguments.ARG_PREVIEW_INVOICENO_CLIENT"

    const val ARG_PREVIEW_CLIENTNAME_CLIENT = "com.dradarex.base.arguments.ARG_PREVIEW_CLIENTNAME_CLIENT"

    const val ARG_PREVIEW_EMAIL_CLIENT = "com.dradarex.base.arguments.ARG_PREVIEW_EMAIL_CLIENT"

    const val ARG_PREVIEW_INVOICE_ID = "com.dradarex.base.arguments.ARG_PREVIEW_INVOICE_ID"

    const val ARG_EMAIL_UPDATE = "com.dradarex.base.arguments.ARG_EMAIL_UPDATE"

    const val ARG_EMAIL_UPDATED = "com.dradarex.base.arguments.ARG_EMAIL_UPDATED"

    const val ARG_ATTACHMENTS_LIST = "com.dradarex.base.arguments.ARG_ATTACHMENTS_LIST"
}
