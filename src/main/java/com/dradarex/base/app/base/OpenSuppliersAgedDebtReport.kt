/*
 * Carries a path and a ReportTypes mode, SUPPLIERS_AGED_DEBT unless given, and passes
 * ACCOUNTING_REPORT_READ with onPermitted, a no-op by default, to RestrictedAction; the permission
 * does not change with the mode.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

class OpenSuppliersAgedDebtReport(
    val path: String,
    val mode: ReportTypes = ReportTypes.SUPPLIERS_AGED_DEBT,
    onPermitted: (RestrictedAction) -> Unit = {},
) : RestrictedAction(permission = Permission.ACCOUNTING_REPORT_READ, onPermitted = onPermitted)
