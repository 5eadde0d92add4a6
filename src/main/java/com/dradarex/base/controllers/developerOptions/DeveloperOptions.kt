/*
 * Holds developer-option flags and an MTD error message as one immutable value, so changed options
 * come from copy() rather than mutation.
 */
package com.dradarex.base.controllers.developerOptions

import com.dradarex.base.BuildConfig
import com.dradarex.base.app.AppType

/**
 * Every boolean defaults to false and appType defaults to BuildConfig.AppVersion.
 */
data class DeveloperOptions(
    val mockFormFields: Boolean = false,
    val overridePermissions: Boolean = false,
    val appType: AppType = BuildConfig.AppVersion,
    val failAtSendingAttachmentsOption: Boolean = false,
    val failAtDownloadingInvoicesOption: Boolean = false,
    val failAtSendingBillingTokenOption: Boolean = false,
    val failAtFetchingMtdData: Boolean = false,
    val mockMTDResponses: Boolean = false,
    val mtdDataFetchingErrorMessage: String = ""
)
