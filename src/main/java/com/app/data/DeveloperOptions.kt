/*
 * Declares developer switches. Most readable flags come as overload pairs on one name, where the
 * no-argument form reads and the Boolean form writes. Separate checks classify an MTD error
 * message.
 */
package com.app.data

interface DeveloperOptions {
    fun shouldUseDeveloperOptions(): Boolean
    fun shouldFailAtMTD(): Boolean
    fun shouldFailAtMTD(shouldFail: Boolean)

    fun mockMTDResponses(): Boolean
    fun mockMTDResponses(enabled: Boolean)

    fun mtdErrorMessage(): String?
    fun setMtdErrorMessage(error: String)

    fun shouldFailAtSendingBillingToken(): Boolean

    fun shouldFailAtSendingAttachments(): Boolean
    fun shouldFailAtDownloadingInvoices() : Boolean

    /**
     * These checks accept a null message, so callers may pass mtdErrorMessage() directly.
     */
    fun isMTDObligationsError(mtdErrorMessage: String?): Boolean
    fun isMTDPaymentsError(mtdErrorMessage: String?): Boolean
    fun isMTDVatReportSubmitError(mtdErrorMessage: String?): Boolean

    fun appType(): Any?
}
