/*
 * RestrictedAction gated on ACCOUNTING_REPORT_READ that carries a path and a report mode
 * defaulting to ACCOUNTS; its callback only reaches the superclass, defaulting to a no-op.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

class OpenAccountstReport(
    val path: String,
    val mode: ReportTypes = ReportTypes.ACCOUNTS,
    onPermitted: (RestrictedAction) -> Unit = {}
): RestrictedAction(Permission.ACCOUNTING_REPORT_READ, onPermitted)
