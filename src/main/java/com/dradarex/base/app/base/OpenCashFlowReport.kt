package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

/**
 * Opens Cash Flow Report.
 */
class OpenCashFlowReport(
    val path: String,
    val mode: ReportTypes = ReportTypes.CASH_FLOW,
    onPermitted: (RestrictedAction) -> Unit = {}
) : RestrictedAction(
    Permission.ACCOUNTING_REPORT_READ,
    onPermitted
)
