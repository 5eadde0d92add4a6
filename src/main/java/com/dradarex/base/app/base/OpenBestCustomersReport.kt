/*
 * RestrictedAction gated on BUSINESS_REPORT_READ rather than the accounting permission, carrying a
 * path and a mode defaulting to BEST_CUSTOMERS; the callback defaults empty.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

class OpenBestCustomersReport(
    val path: String,
    val mode: ReportTypes = ReportTypes.BEST_CUSTOMERS,
    onPermitted: (RestrictedAction) -> Unit = {}
): RestrictedAction(Permission.BUSINESS_REPORT_READ, onPermitted)
