package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

/**
 * This App Feature Opens Customer List Report Screen.
 * @param path report path
 */
class OpenCustomerListReport(
    val path: String,
    val mode: ReportTypes = ReportTypes.CUSTOMER_LIST,
    onPermitted: (RestrictedAction) -> Unit = {}
) : RestrictedAction(
    Permission.ACCOUNTING_REPORT_READ,
    onPermitted
)
