/*
 * An action that opens a report, gated behind ACCOUNTING_REPORT_READ, unlike the monthly
 * breakdown's business permission.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

/**
 * Mode defaults to PROFIT_LOSS. The onPermitted callback goes straight to RestrictedAction and by
 * default does nothing.
 */
class OpenProfitAndLossReport(val path: String, val mode : ReportTypes = ReportTypes.PROFIT_LOSS, onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(
    Permission.ACCOUNTING_REPORT_READ
, onPermitted)
