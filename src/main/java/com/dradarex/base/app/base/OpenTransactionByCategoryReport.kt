/*
 * Defines an action that asks to open the transactions-by-category report for a path. It is
 * checked against `ACCOUNTING_REPORT_READ`, and its mode defaults to `TRANS_CATEGORY`.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

class OpenTransactionByCategoryReport(val path: String, val mode: ReportTypes = ReportTypes.TRANS_CATEGORY, onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(Permission.ACCOUNTING_REPORT_READ, onPermitted)
