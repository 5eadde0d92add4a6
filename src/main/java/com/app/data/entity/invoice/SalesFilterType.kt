/*
 * Names every type a SalesFilterDataEntity can be set to, EMPTY included.
 */
package com.app.data.entity.invoice

enum class SalesFilterType {
    INVOICES, INVOICES_FOR_CHOICE, REFUNDS,
    CREDIT_NOTES, ESTIMATES, BILLS, RECEIPTS, STOCKS, STOCKS_CHOOSE,
    SERVICES, SERVICES_CHOOSE,
    CUSTOMERS_SET_UP, CUSTOMERS_CHOOSE, EMPTY
}
