/*
 * Defines an action that asks to open the top-suppliers report for a given path.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

/**
 * Passes `ACCOUNTING_REPORT_READ` and the callback on to `RestrictedAction`. The mode defaults to
 * `TOP_SUPPLIERS`, and `onPermitted` defaults to a lambda that does nothing.
 */
class OpenTopSuppliersReport(val path: String, val mode: ReportTypes = ReportTypes.TOP_SUPPLIERS,
                             onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(Permission.ACCOUNTING_REPORT_READ, onPermitted)
