/*
 * RestrictedAction requiring ACCOUNTING_REPORT_READ that holds a path plus a mode defaulting to
 * AUDIT; the callback goes straight to the superclass, empty by default.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

class OpenAuditReport(
    val path: String,
    val mode: ReportTypes = ReportTypes.AUDIT,
    onPermitted: (RestrictedAction) -> Unit = {}
): RestrictedAction(Permission.ACCOUNTING_REPORT_READ, onPermitted)
