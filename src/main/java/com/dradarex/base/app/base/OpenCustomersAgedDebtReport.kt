package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

/**
 * Opens Customers Aged Debt report
 */
class OpenCustomersAgedDebtReport(
    val path: String,
    val mode: ReportTypes = ReportTypes.CUSTOMER_AGED_DEBT,
    onPermitted: (RestrictedAction) -> Unit = {}
) : RestrictedAction(
    Permission.BUSINESS_REPORT_READ,
    onPermitted
)
