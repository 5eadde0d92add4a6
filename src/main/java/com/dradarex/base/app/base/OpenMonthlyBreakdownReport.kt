/*
 * An action that opens a report, gated through RestrictedAction behind the BUSINESS_REPORT_READ
 * permission.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

/**
 * Mode defaults to MONTHLY_BREAKDOWN. onPermitted is only passed on to RestrictedAction, not
 * stored, and by default it does nothing. As a plain class, instances compare by identity.
 */
class OpenMonthlyBreakdownReport(val path: String, val mode : ReportTypes = ReportTypes.MONTHLY_BREAKDOWN, onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(
    Permission.BUSINESS_REPORT_READ, onPermitted)
