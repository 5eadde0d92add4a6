/*
 * Maps error identifiers to localized, user-facing text. Each enum entry is keyed by its declared
 * name and carries one string, read from Android string resources through getString when the enum
 * class is first initialized. All texts are therefore read once and stay fixed afterwards.
 * errorMessage turns an incoming identifier into an entry by comparing it with entry names while
 * ignoring case. mtdErrors returns a fixed subset of seven entries.
 */
package com.dradarex.base.utils

import com.dradarex.base.R

/**
 * Every entry passes a single argument, which binds to code, so message takes the same value
 * through its default. code therefore holds the localized text, not the entry name. For example
 * BAD_CREDENTIALS gets the text of R.string.error_login_failed in both code and message, while
 * lookup by identifier goes through the name instead.
 */
enum class ErrorMessage(val code: String, val message: String = code) {
    /**
     * Each getString call runs once per entry during enum class initialization. A locale change
     * after that point is not reflected in these stored strings.
     */
    ACCOUNT_NOT_VERIFIED(getString(R.string.error_account_not_verified)),
    ACCOUNT_NOT_VERIFIED_TOKEN_EXPIRED(getString(R.string.error_account_not_verified_token_expired)),
    AUTHORIZATION_REQUIRED(getString(R.string.error_authorization_required)),
    AUTHORIZATION_LEGACY_ACCOUNT(getString(R.string.legacy_account_message)),
    BAD_CREDENTIALS(getString(R.string.error_login_failed)),
    BUSINESS_COUNTRY_NOT_EDITABLE(getString(R.string.error_business_country_not_editable)),
    BUSINESS_CURRENCY_NOT_EDITABLE(getString(R.string.error_business_currency_not_editable)),
    BUSINESS_HAS_BANK_ACCOUNT_IN_THIS_CURRENCY(getString(R.string.error_business_has_bank_account_in_this_currency)),
    BUSINESS_LOCAL_TAX_UNAVAILABLE(getString(R.string.business_local_tax_not_available)),
    CAMPAIGN_NOT_SYNCHRONIZED_ERROR(getString(R.string.error_campaign_not_synchronized_error)),
    CANNOT_CHANGE_ISSUE_DATE_CREDIT_NOTES(getString(R.string.cannot_change_issue_date_credit_notes)),
    CANNOT_CHANGE_ISSUE_DATE_RECURRING(getString(R.string.cannot_change_issue_date_recurring)),
    CANNOT_CHANGE_ISSUE_DATE_REFUNDS(getString(R.string.cannot_change_issue_date_refunds)),
    CANNOT_REVERT_INVOICE_IF_PAYMENT_EXISTS(getString(R.string.error_invoice_delete_payment_exists)),
    CLIENT_OR_AGENT_NOT_AUTHORISED(getString(R.string.error_client_or_agent_not_authorised)),
    CODE_CANNOT_BE_GENERATED(getString(R.string.error_code_cannot_be_generated)),
    CREDIT_NOTE_EXCEED_AMOUNT(getString(R.string.error_credit_note_exceed_amount)),
    CREDIT_NOTE_WRONG_CURRENCY(getString(R.string.error_credit_note_wrong_currency)),
    CURRENCY_NOT_VALID(getString(R.string.error_currency_not_valid)),
    CUSTOMER_CONTAINER_NOT_FOUND(getString(R.string.error_customer_container_not_found)),
    CUSTOMER_DISPLAY_NAME_NOT_UNIQUE(getString(R.string.error_customer_display_name_not_unique)),
    CUSTOMER_HAS_INVOICE(getString(R.string.error_cant_change_customer_with_invoices)),
    CUSTOMER_HAS_INVOICES_ASSIGNED(getString(R.string.error_cant_remove_customer_with_invoices)),
    CUSTOMER_HAS_NOT_PAYED_INVOICE(getString(R.string.error_customer_has_not_payed_invoice)),
    CUSTOMER_HAS_NO_EMAIL_ADDRESS(getString(R.string.error_customer_has_no_email_address)),
    CUSTOMER_HAS_RECURRENCE_INVOICE(getString(R.string.error_customer_has_recurrence_invoice)),
    CUSTOMER_IS_INACTIVE(getString(R.string.error_customer_is_inactive)),
    CUSTOMER_NAME_NOT_UNIQUE(getString(R.string.error_customer_name_not_unique)),
    /**
     * Mixed-case names such as CantChangeType still match upper-case identifiers, because
     * errorMessage compares names ignoring case; "CANTCHANGETYPE" resolves here.
     */
    CantChangeType(getString(R.string.error_cant_change_type)),
    CantSendEmail(getString(R.string.error_cant_send_email)),
    ContactsPermissionDenied(getString(R.string.error_contacts_permission)),
    DATE_FIELDS_IS_EMPTY(getString(R.string.error_date_fields_is_empty)),
    DATE_RANGE_IS_INVALID(getString(R.string.error_date_range_is_invalid)),
    /**
     * DEFAULT holds the generic operation-failed text. errorMessage returns it only when the
     * identifier itself is "default", in any case.
     */
    DEFAULT(getString(R.string.error_operation_failed)),
    DESCRIPTION_TOO_SHORT_ERROR(getString(R.string.error_report_message_too_short)),
    DISCOUNT_VALUE_IS_BIGGER_THAN_PRODUCT_VALUE(getString(R.string.error_discount_value_is_bigger_than_product_value)),
    DUE_FIELD_IS_REQUIRED(getString(R.string.error_due_field_is_required)),
    EMAIL_ALREADY_IN_USE(getString(R.string.error_email_already_in_use)),
    EMPTY_NEW_PASSWORD(getString(R.string.error_empty_new_password)),
    ERROR_INVALID_FILE(getString(R.string.error_invalid_file)),
    ESTIMATE_LABEL_CANNOT_BE_BLANK(getString(R.string.error_estimate_label_cannot_be_blank)),
    FOREIGN_CURRENCIES_FIELD_IS_REQUIRED(getString(R.string.error_foreign_currencies_field_is_required)),
    FUTURE_ISSUE_DATE(getString(R.string.error_invoice_payment_issue_date_in_future)),
    INCORRECT_APPLICATION_TYPE(getString(R.string.error_incorrect_application_type)),
    INCORRECT_CURRENCY_CODE(getString(R.string.error_incorrect_currency_code)),
    INVALID_FILE_TYPE(getString(R.string.error_invalid_file_type)),
    INVALID_INVOICE_LINE_TYPE(getString(R.string.error_invalid_invoice_line_type)),
    INVALID_INVOICE_PAYMENT_TYPE(getString(R.string.error_invalid_invoice_payment_type)),
    INVALID_JWT_TOKEN(getString(R.string.error_invalid_jwt_token)),
    INVALID_REGISTER_TOKEN(getString(R.string.error_invalid_register_token)),
    INVITATION_ROLE_ALL_MAX_COUNT_EXCEEDED(getString(R.string.error_invitation_role_all_max_count_exceeded)),
    INVOICE_CURRENCY_NOT_EDITABLE(getString(R.string.error_invoice_currency_not_editable)),
    INVOICE_EXCHANGE_RATE_NOT_EDITABLE(getString(R.string.error_invoice_exchange_rate_not_editable)),
    INVOICE_IS_INACTIVE(getString(R.string.error_invoice_is_inactive)),
    INVOICE_LABEL_CANNOT_BE_BLANK(getString(R.string.error_invoice_label_cannot_be_blank)),
    INVOICE_NUMBER_IS_ALREADY_EXISTS(getString(R.string.error_number_already_exists)),
    JSONSerializationError(getString(R.string.error_json_serialization)),
    MISSING_VAT_NUMBER_IN_BUSINESS(getString(R.string.error_missing_vat_number)),
    MULTIPLE_MAIN_CONTACTS(getString(R.string.error_multiple_main_contacts)),
    NAME_IS_BLANK_ERROR(getString(R.string.error_name_is_blank_error)),
    NAME_TOO_LONG_ERROR(getString(R.string.error_name_too_long_error)),
    NOT_ABLE_TO_CANCEL_SUBSCRIPTION(getString(R.string.error_cant_change_customer_with_invoices)),
    /**
     * NO_INTERNET_CONNECTION and NoInternetConnection share one resource but stay distinct for
     * lookup: the underscores make their names differ even when case is ignored.
     */
    NO_INTERNET_CONNECTION(getString(R.string.error_no_internet_connection)),
    NoGroups(getString(R.string.error_no_groups)),
    NoInternetConnection(getString(R.string.error_no_internet_connection)),
    NoPermissionsToPhotoLibrary(getString(R.string.error_no_photo_library)),
    ONLY_BUSINESS_CURRENCY(getString(R.string.error_only_business_currency)),
    OPENING_BALANCE_FIELD_IS_REQUIRED(getString(R.string.error_opening_balance_field_is_required)),
    PATH_INVALID_MIME_TYPE_ERROR(getString(R.string.error_path_invalid_mime_type_error)),
    PAYMENTS_CAN_NOT_BE_EDIT(getString(R.string.error_payments_can_not_be_edit)),
    PAYMENTS_CAN_NOT_BE_REMOVE(getString(R.string.error_payments_can_not_be_remove)),
    PAYMENT_CURRENCY_IS_INVALID(getString(R.string.error_payment_currency_is_invalid)),
    PAYMENT_DATE_IS_LESS_THAN_INVOICE_DATE(getString(R.string.error_payment_date_is_less_than_invoice_date)),
    PERMISSION_ISSUE(getString(R.string.error_permission_issue)),
    PREVIOUS_CONFIRM_LINK_IS_VALID(getString(R.string.error_previous_confirm_link_is_valid)),
    PRODUCT_HAS_INVOICES_ASSIGNED(getString(R.string.error_product_has_invoices_assigned)),
    PRODUCT_ID_NOT_UNIQUE(getString(R.string.error_product_id_not_unique)),
    PRODUCT_NAME_NOT_UNIQUE(getString(R.string.error_product_name_not_unique)),
    PROFILE_NOT_READY(getString(R.string.error_profile_not_ready)),
    RATES_CANNOT_BE_ADDED_FOR_TAX(getString(R.string.error_rates_cannot_be_added_for_tax)),
    REFUND_CURRENCY_IS_OTHER_THAN_INVOICE_PAYMENT_CURRENCY(getString(R.string.error_refund_currency_is_other_than_invoice_payment_currency)),
    REFUND_DATE_EARLIER_THAN_FIRST_PAYMENT(getString(R.string.error_refund_date_earlier_than_first_payment)),
    REFUND_VALUE_IS_BIGGER_THAN_INVOICE_PAYED_VALUE_FOR_DATE(getString(R.string.error_refund_value_is_bigger_than_invoice_payed_value_for_date)),
    SELECT_CUSTOMER_ACCOUNT(getString(R.string.error_select_customer_account)),
    SERVICE_ID_NOT_UNIQUE(getString(R.string.error_service_id_not_unique)),
    SERVICE_NAME_NOT_UNIQUE(getString(R.string.error_service_name_not_unique)),
    STOCK_EXCEED_QUANTITY(getString(R.string.error_stock_exceed_quantity)),
    STOCK_HAS_INVOICES_ASSIGNED(getString(R.string.error_cant_remove_stock_with_invoices)),
    STOCK_NOT_MATCH_BUSINESS(getString(R.string.error_stock_not_match_business)),
    STORE_SUBSCRIPTION_VALIDATION_ERROR(getString(R.string.error_store_subscription_validation_error)),
    /**
     * SUBSCRIPTION_ENDED, SUBSCRIPTION_EXPIRED and SubscriptionExpired all resolve to the same
     * text, so only the name tells them apart.
     */
    SUBSCRIPTION_ENDED(getString(R.string.error_subscription_expired)),
    SUBSCRIPTION_EXPIRED(getString(R.string.error_subscription_expired)),
    SUPPLIER_DUE_FIELD_REQUIRED(getString(R.string.error_supplier_due_field_required)),
    SUPPLIER_FOREIGN_CURRENCIES_FIELD_REQUIRED(getString(R.string.error_supplier_foreign_currencies_field_required)),
    SUPPLIER_HAS_INVOICES_ASSIGNED(getString(R.string.error_cant_remove_supplier_with_invoices)),
    SUPPLIER_NOT_FOUND(getString(R.string.error_supplier_not_found)),
    SUPPLIER_OPENING_BALANCE_FIELD_REQUIRED(getString(R.string.error_supplier_opening_balance_field_required)),
    SomethingWentWrong(getString(R.string.error_something_went_wrong)),
    SubscriptionExpired(getString(R.string.error_subscription_expired)),
    TAX_NAME_CANNOT_BE_CHANGED(getString(R.string.error_tax_name_cannot_be_changed)),
    TAX_NOT_MATCH_BUSINESS(getString(R.string.error_tax_not_match_business)),
    TAX_RATE_IS_INACTIVE(getString(R.string.error_tax_rate_is_inactive)),
    TAX_RATE_NOT_MATCH_BUSINESS(getString(R.string.error_tax_rate_not_match_business)),
    TEMPORARILY_BLOCKED(getString(R.string.error_temporarily_blocked)),
    THE_FILE_HAS_NOT_BEEN_DELETED(getString(R.string.error_the_file_has_not_been_deleted)),
    TOKEN_EXPIRED(getString(R.string.error_token_expired)),
    TYPE_IS_BLANK_ERROR(getString(R.string.error_type_is_blank_error)),
    USERNAME_ALREADY_IN_USE(getString(R.string.error_username_already_in_use)),
    USER_ALREADY_INVITED(getString(R.string.error_user_already_invited)),
    USER_NOT_ALLOWED_TO_REGISTER_MIGRATION(getString(R.string.error_not_allowed_to_register_migration)),
    USER_NOT_SYNCHRONIZED_ERROR(getString(R.string.error_user_not_synchronized_error)),
    USER_PASSWORD_INVALID(getString(R.string.error_user_password_incorrect)),
    VALIDATION_ERROR(getString(R.string.error_validation_error)),
    VAT_NUMBER_INVALID(getString(R.string.error_vat_number_invalid)),
    WRONG_AGAINST_INVOICE_CUSTOMER(getString(R.string.error_wrong_against_invoice_customer)),
    WRONG_BUSINESS(getString(R.string.error_wrong_business)),
    WRONG_COLOR_FOR_TEMPLATE(getString(R.string.error_wrong_color_for_template)),
    WRONG_OLD_PASSWORD(getString(R.string.wrong_old_password)),
    WrongDataType(getString(R.string.error_wrong_data_type)),

    /**
     * The blocks below are not sorted with the main block. Declaration order still matters to
     * values(), which errorMessage scans front to back, returning the first name match.
     */
    ERROR_MIGRATION_CANCELLED(getString(R.string.error_migration_status_cancelled)),
    ERROR_MIGRATION_FAILED(getString(R.string.error_migration_status_failed)),
    ERROR_MIGRATION_IN_QUEUE(getString(R.string.error_migration_status_queue)),
    ERROR_MIGRATION_PROCESS(getString(R.string.error_migration_status_progress)),
    ERROR_MIGRATION_STATUS(getString(R.string.error_migration_default)),
    MIGRATION_FORBIDDEN(getString(R.string.error_migration_forbidden)),
    USER_TO_MIGRATION(getString(R.string.error_user_to_migration)),

    /**
     * CANCELLED, FREE_TRIAL_ENDED, SUBSCRIPTION_ASSIGN_TO_DIFFERENT_USER and SUBSCRIPTION_NEEDED
     * are built from an empty string instead of a resource. Their code and message carry no text,
     * so they can be told apart only by name.
     */
    CANCELLED(""),
    DELETE_CUSTOMER_ERROR(getString(R.string.error_account_exists)),
    DUPLICATE_SUBMISSION(getString(R.string.error_mtd_duplicate_submission)),
    FREE_TRIAL_ENDED(""),
    INVOICE_NUMBER_ALREADY_IN_USE(getString(R.string.error_invoice_exist)),
    MTD_FETCH_FAILED(getString(R.string.error_mtd_general_error)),
    SERVICE_HAS_INVOICES_ASSIGNED(getString(R.string.service_has_invoices_assigned)),
    SUBSCRIPTION_ASSIGN_TO_DIFFERENT_USER(""),
    SUBSCRIPTION_NEEDED(""),
    TAX_PERIOD_NOT_ENDED(getString(R.string.error_mtd_tax_period_not_ended)),
    VAT_NET_VALUE(getString(R.string.error_mtd_incorrect_vat_net_value)),
    VAT_TOTAL_VALUE(getString(R.string.error_mtd_incorrect_vat_total_value)),
    VRN_INVALID(getString(R.string.error_mtd_vat_number_invalid)),
    /**
     * The semicolon ends the entry list. Kotlin requires it here because the enum declares a body,
     * the companion object, after its entries.
     */
    ;

    companion object {
        /**
         * Compares the identifier with each entry's toString(), which for these entries is the
         * declared name, ignoring case, and returns the first match in declaration order. A null
         * or unknown code yields null. For example "bad_credentials" returns BAD_CREDENTIALS,
         * while "BADCREDENTIALS" returns null. The scan is linear over a fresh values() array on
         * every call.
         */
        fun errorMessage(code: String?): ErrorMessage? {
            ErrorMessage.values().forEach {
                // equals with ignoreCase = true on a non-null receiver returns false for a null
                // argument, so a null code never matches.
                if (it.toString().equals(code, true)) return it
            }
            return null
        }

        /**
         * Builds a new list of seven entries on each call, in the order written. Six come from the
         * final block and CLIENT_OR_AGENT_NOT_AUTHORISED from the main block, so this grouping
         * does not follow declaration order.
         */
        fun mtdErrors(): List<ErrorMessage> = listOf(
            CLIENT_OR_AGENT_NOT_AUTHORISED,
            VRN_INVALID,
            MTD_FETCH_FAILED,
            DUPLICATE_SUBMISSION,
            TAX_PERIOD_NOT_ENDED,
            VAT_TOTAL_VALUE,
            VAT_NET_VALUE
        )
    }
}
