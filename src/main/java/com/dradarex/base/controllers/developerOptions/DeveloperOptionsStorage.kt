/*
 * Stores developer-option flags as one JSON object in secure preferences, answers flag queries for
 * the data layer, and generates sample values for form fields. Every setter reads the whole stored
 * object, copies it with one field changed and writes it back, and every getter reads and
 * deserializes it again, so no copy is cached in memory. Several getters first check
 * shouldUseDeveloperOptions, which returns false, so those getters return false whatever is
 * stored. The sample-value generators share one counter so that successive generated names differ.
 */
package com.dradarex.base.controllers.developerOptions

import com.app.data.MTDRepository
import com.app.data.database.CurrencyDatabase
import com.dradarex.base.app.App
import com.dradarex.base.app.AppType
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.utils.ErrorMessage
import com.google.gson.Gson
import com.prashantsolanki.secureprefmanager.SecurePrefManager
import kotlin.random.Random
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object DeveloperOptionsStorage : KoinComponent, com.app.data.DeveloperOptions {
    private const val DEVELOPER_OPTIONS = "DEVELOPER_OPTIONS"
    val mtdRepository by inject<MTDRepository>()
    private var increment = 0

    fun mockFormFields(): Boolean = false

    /**
     * Not gated, unlike the Boolean getters: appType() returns the stored value directly.
     */
    fun setAppType(appType: AppType) {
        val devOptions = getDeveloperOptions()
        setDeveloperOptions(devOptions.copy(appType = appType))
    }

    override fun appType(): AppType {
        return getDeveloperOptions().appType
    }

    override fun shouldUseDeveloperOptions(): Boolean {
        return false
    }

    fun overridePermissions(): Boolean {
        // The stored flag is read only when this gate passes; otherwise the result is false.
        return if (shouldUseDeveloperOptions()) {
            val devOptions = getDeveloperOptions()
            devOptions.overridePermissions
        } else {
            false
        }
    }

    fun setOverridePermissions(override: Boolean) {
        val devOptions = getDeveloperOptions()
        setDeveloperOptions(devOptions.copy(overridePermissions = override))
    }

    override fun shouldFailAtMTD(enabled: Boolean) {
        val devOptions = getDeveloperOptions()
        setDeveloperOptions(devOptions.copy(failAtFetchingMtdData = enabled))
    }

    override fun setMtdErrorMessage(message: String) {
        val devOptions = getDeveloperOptions()
        setDeveloperOptions(devOptions.copy(mtdDataFetchingErrorMessage = message))
    }

    override fun mockMTDResponses(): Boolean {
        return if (shouldUseDeveloperOptions()) {
            val devOptions = getDeveloperOptions()
            devOptions.mockMTDResponses
        } else {
            false
        }
    }

    /**
     * Enabling the mocks clears the repository before the flag is stored, while disabling leaves
     * the repository as it is.
     */
    override fun mockMTDResponses(enabled: Boolean) {
        if (enabled) {
            mtdRepository.clear()
        }
        val devOptions = getDeveloperOptions()
        setDeveloperOptions(devOptions.copy(mockMTDResponses = enabled))
    }

    /**
     * Matches only an exact enum name. A null message never matches, because the list holds only
     * non-null names.
     */
    override fun isMTDVatReportSubmitError(mtdErrorMessage: String?): Boolean {
        return listOf<String>(
            ErrorMessage.DUPLICATE_SUBMISSION.name,
            ErrorMessage.TAX_PERIOD_NOT_ENDED.name,
            ErrorMessage.VAT_TOTAL_VALUE.name,
            ErrorMessage.VAT_NET_VALUE.name
        ).contains(mtdErrorMessage)
    }

    /**
     * Checks the same three names as isMTDObligationsError, so any message that matches one of
     * them also matches the other.
     */
    override fun isMTDPaymentsError(mtdErrorMessage: String?): Boolean {
        return listOf<String>(
            ErrorMessage.CLIENT_OR_AGENT_NOT_AUTHORISED.name,
            ErrorMessage.VRN_INVALID.name,
            ErrorMessage.MTD_FETCH_FAILED.name
        ).contains(mtdErrorMessage)
    }

    override fun isMTDObligationsError(mtdErrorMessage: String?): Boolean {
        return listOf<String>(
            ErrorMessage.CLIENT_OR_AGENT_NOT_AUTHORISED.name,
            ErrorMessage.VRN_INVALID.name,
            ErrorMessage.MTD_FETCH_FAILED.name
        ).contains(mtdErrorMessage)
    }

    override fun shouldFailAtMTD(): Boolean {
        return if (shouldUseDeveloperOptions()) {
            val devOptions = getDeveloperOptions()
            devOptions.failAtFetchingMtdData
        } else {
            false
        }
    }

    /**
     * Not gated. Until a message is set, this returns the default held by a fresh
     * DeveloperOptions().
     */
    override fun mtdErrorMessage(): String {
        val devOptions = getDeveloperOptions()
        return devOptions.mtdDataFetchingErrorMessage
    }

    fun setMockFormFieldsEnabled(enabled: Boolean) {
        val devOptions = getDeveloperOptions()
        setDeveloperOptions(devOptions.copy(mockFormFields = enabled))
    }

    /**
     * Returns false regardless of the failAtSendingAttachmentsOption value stored by the matching
     * setter below. The same holds for the next two getters.
     */
    override fun shouldFailAtSendingAttachments(): Boolean {
        return false
    }

    override fun shouldFailAtDownloadingInvoices(): Boolean {
        return false
    }

    override fun shouldFailAtSendingBillingToken(): Boolean {
        return false
    }

    fun shouldFailAtSendingAttachments(enabled: Boolean) {
        val devOptions = getDeveloperOptions()

        setDeveloperOptions(devOptions.copy(failAtSendingAttachmentsOption = enabled))
    }

    fun shouldFailAtDownloadingInvoices(enabled: Boolean) {
        val devOptions = getDeveloperOptions()

        setDeveloperOptions(devOptions.copy(failAtDownloadingInvoicesOption = enabled))
    }

    fun shouldFailAtSendingBillingToken(enabled: Boolean) {
        val devOptions = getDeveloperOptions()

        setDeveloperOptions(devOptions.copy(failAtSendingBillingTokenOption = enabled))
    }

    /**
     * When the key is absent, the default is the JSON of a default DeveloperOptions, so
     * deserialization yields default values rather than null.
     */
    private fun getDeveloperOptions(): DeveloperOptions {
        val developerOptions = SecurePrefManager.with(App.appCtx())
                .get(DEVELOPER_OPTIONS)
                .defaultValue(Gson().toJson(DeveloperOptions()))
                .go()
        return Gson().fromJson(developerOptions, DeveloperOptions::class.java)
    }

    /**
     * Removes the key and confirms the removal before writing the new JSON under the same key.
     */
    private fun setDeveloperOptions(devOptions: DeveloperOptions) {
        SecurePrefManager.with(App.appCtx())
                .remove(DEVELOPER_OPTIONS)
                .confirm()

        SecurePrefManager.with(App.appCtx())
                .set(DEVELOPER_OPTIONS)
                .value(Gson().toJson(devOptions))
                .go()
    }

    //form fields data
    fun nextName(): String = "Product${increment++}"

    fun nextCurrency(): DradaRexCurrency {
        // Reads every currency record and picks one at random. random() throws on an empty list,
        // and !! throws if fromEntity returns null.
        val currencyDatabase by inject<CurrencyDatabase>()
        return DradaRexCurrency.fromEntity(currencyDatabase.getRecords().random())!!
    }

    fun nextBoolean() = Random.nextBoolean()
    /**
     * Returns an integer from 0 to 999 inclusive.
     */
    fun nextInt() = Random.nextInt(1000)
    fun nextDouble() = 100.20
    fun nextEmail(): String = "email${increment++}@gmail.com"
    fun nextAddress() = "Kraków, 30-5555, Street XXX"
    fun nextCompanyName() = "${increment++}.The best company"
    fun nextBankName(): String = "Millenium Account${increment++}"
    fun nextAccountNumber(): String = "235424672456753254213567"
    fun nextCustomer(): String = "Customer${increment++}"
    /**
     * Returns an 11-character token repeated 10 times, giving 110 characters.
     */
    fun nextLongText(): String {
        return "LongText123".repeat(10)
    }
}
