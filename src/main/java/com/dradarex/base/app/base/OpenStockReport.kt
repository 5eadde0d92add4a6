/*
 * Carries a path and a ReportTypes mode, STOCK unless given, and passes STOCK_READ with
 * onPermitted to RestrictedAction; the permission stays STOCK_READ whatever mode is passed.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

class OpenStockReport(
    val path: String,
    val mode: ReportTypes = ReportTypes.STOCK,
    onPermitted: (RestrictedAction) -> Unit = {},
) : RestrictedAction(permission = Permission.STOCK_READ, onPermitted = onPermitted)
