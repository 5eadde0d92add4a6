/*
 * Defines an action that asks to open the trial-balance report for a path. It is checked against
 * `ACCOUNTING_REPORT_READ`, and its mode defaults to `TRIAL_BALANCE`.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

class OpenTrialBalanceReport(val path: String, val mode: ReportTypes = ReportTypes.TRIAL_BALANCE, onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(Permission.ACCOUNTING_REPORT_READ, onPermitted)
