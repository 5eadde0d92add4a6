/*
 * Lists the report kinds as enum constants, with no data or behaviour attached to them here.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

enum class ReportTypes {
    PROFIT_LOSS, BALANCE, MONTHLY_BREAKDOWN, TRIAL_BALANCE, CASH_FLOW, AUDIT, ACCOUNTS, TRANS_CATEGORY, TRANS_ACCOUNT, TOP_SUPPLIERS,
    SUPPLIERS_AGED_DEBT, CUSTOMER_AGED_DEBT,
    STOCK, BEST_SELLERS, CUSTOMER_LIST, BEST_CUSTOMERS, ALL_TRANS
}
