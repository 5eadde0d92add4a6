package com.dradarex.base.app.base

import com.app.data.database.Permission

/**
 * Opens Best Selling Report
 * @param path report path
 */
class OpenBestSellersReport(
    val path: String,
    onPermitted: (RestrictedAction) -> Unit = {}
) : RestrictedAction(
    Permission.ACCOUNTING_REPORT_READ,
    onPermitted
)
