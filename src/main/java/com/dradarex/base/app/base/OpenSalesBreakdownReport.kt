/*
 * Carries a path and passes ACCOUNTING_REPORT_READ and the onPermitted callback, a no-op by
 * default, to RestrictedAction.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class OpenSalesBreakdownReport(
    val path: String,
    onPermitted: (RestrictedAction) -> Unit = {},
) : RestrictedAction(permission = Permission.ACCOUNTING_REPORT_READ, onPermitted = onPermitted)
