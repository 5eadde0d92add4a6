/*
 * Carries a path and a ReportTypes mode, ALL_TRANS unless given, into a RestrictedAction gated on
 * ACCOUNTING_REPORT_READ; the callback defaults to doing nothing.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

class OpenAllTransactionsReport(
    val path: String,
    val mode: ReportTypes = ReportTypes.ALL_TRANS,
    onPermitted: (RestrictedAction) -> Unit = {}
): RestrictedAction(Permission.ACCOUNTING_REPORT_READ, onPermitted)
