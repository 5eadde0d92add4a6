/*
 * RestrictedAction needing ACCOUNTING_REPORT_READ that holds only a path, with a no-op callback by
 * default.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class OpenAgedDebtReport(
    val path: String,
    onPermitted: (RestrictedAction) -> Unit = {}
) : RestrictedAction(Permission.ACCOUNTING_REPORT_READ, onPermitted)
