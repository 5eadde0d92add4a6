/*
 * Lists the permission codes a business can hold, each with a supported flag that defaults to
 * true, so only entries passing false are unsupported; for example every READ entry is false
 * except ACCOUNTING_REPORT_READ, BUSINESS_REPORT_READ and SUBSCRIPTION_READ, and every WRITE entry
 * is true.
 */
package com.app.data.database

enum class Permission(val supported: Boolean = true) {

    BUSINESS_READ(false),
    BUSINESS_WRITE,

    CUSTOMER_READ(false),
    CUSTOMER_WRITE,

    SALES_INVOICE_READ(false),
    SALES_INVOICE_WRITE,

    ESTIMATE_READ(false),
    ESTIMATE_WRITE,

    CREDIT_NOTE_READ(false),
    CREDIT_NOTE_WRITE,

    REFUND_READ(false),
    REFUND_WRITE,

    EXPENSES_INVOICE_READ(false),
    EXPENSES_INVOICE_WRITE,

    ACCOUNTING_REPORT_READ,
    ACCOUNTING_REPORT_WRITE,

    BUSINESS_REPORT_READ,
    BUSINESS_REPORT_WRITE,

    SERVICE_READ(false),
    SERVICE_WRITE,

    STOCK_READ(false),
    STOCK_WRITE,

    SUBSCRIPTION_READ,
    SUBSCRIPTION_WRITE,

    SUPPLIER_READ(false),
    SUPPLIER_WRITE,

    TAX_READ(false),
    TAX_WRITE,

    ATTACHMENT_WRITE,
    FOREIGN_CURRENCY_WRITE;

    companion object {
        /**
         * Exact, case-sensitive match on the enum name; an unknown name gives null rather than the
         * exception valueOf would throw.
         */
        fun getByName(permissionName: String): Permission? {
            return values().firstOrNull { it.name == permissionName }
        }

        /**
         * Builds a new list on each call, keeping declaration order.
         */
        fun supportedValues(): List<Permission> {
            return values().filter { it.supported }
        }
    }
}
