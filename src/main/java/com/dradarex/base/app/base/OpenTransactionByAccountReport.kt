/*
 * Defines an action that asks to open the transactions-by-account report. A flag says whether an
 * account must be chosen first.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

/**
 * Unlike the accounting report actions nearby, this one passes `BUSINESS_REPORT_READ` to
 * `RestrictedAction`. The mode defaults to `TRANS_ACCOUNT`.
 */
class OpenTransactionByAccountReport(val selectAccountFirst:Boolean, val path: String, val mode: ReportTypes = ReportTypes.TRANS_ACCOUNT,
                                     onPermitted: (RestrictedAction) -> Unit = {}) : RestrictedAction(Permission.BUSINESS_REPORT_READ, onPermitted)
