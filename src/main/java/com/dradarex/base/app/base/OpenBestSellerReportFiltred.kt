/*
 * Carries a path and a mode, BEST_SELLERS by default, in a RestrictedAction requiring
 * BUSINESS_REPORT_READ; the callback is passed up, a no-op unless supplied.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes

class OpenBestSellerReportFiltred(
    val path: String,
    val mode: ReportTypes = ReportTypes.BEST_SELLERS,
    onPermitted: (RestrictedAction) -> Unit = {}
): RestrictedAction(Permission.BUSINESS_REPORT_READ, onPermitted)
