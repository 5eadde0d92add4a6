/*
 * Turns MTDApi calls into MTDDataSource results. Each read call (obligations, payments,
 * fetchVatReport) builds a header map from the client's device details with mtdHeaders, awaits the
 * call with awaitResult, and maps the response body into an entity. Obligations merges the current
 * and previous periods into one flagged list, while payments and the VAT report pass their data
 * through. Submitting a report and logging out send no client headers.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.MTDApi
import com.app.data.Result
import com.app.data.cache.WindowSize
import com.app.data.entity.mtd.MTDPaymentsDataEntity
import com.app.data.entity.mtd.MTDTaxingPeriodEntity
import com.app.data.entity.mtd.MTDTaxingPeriodsDataEntity
import com.app.data.entity.mtd.MTDVatReportEntity
import com.app.data.entity.mtd.SendVatReportRequest
import com.app.data.source.MTDDataSource

/**
 * The only state it holds is the injected MTDApi, so every call goes straight to the network
 * layer.
 */
internal class MTDDataSourceImpl(
    private val mtdApi: MTDApi
) : MTDDataSource {

    override suspend fun obligations(
        businessId: String,
        deviceId: String?,
        ipAddresses: List<String>,
        macAddress: String?,
        timezone: String?,
        userAgent: String?,
        vendorVersion: String,
        windowSize: WindowSize
    ): Result<MTDTaxingPeriodsDataEntity> {

        return mtdApi.obligations(
            mtdHeaders(
                deviceId,
                ipAddresses,
                macAddress,
                timezone,
                userAgent,
                vendorVersion,
                windowSize
            ),
            businessId
        ).awaitResult().map {
            // Current periods are added before previous ones; for example, two current and one
            // previous give three periods, the first two with current set to true.
            val obligations = mutableListOf<MTDTaxingPeriodEntity>()
            // If the response has no obligations, periods becomes an empty list, but
            // authorizationUrl is still copied from the response.
            it.data!!.obligations?.let {
                it.current.forEach { item ->
                    item.current = true
                    obligations.add(item)
                }
                it.previous.forEach { item ->
                    item.current = false
                    obligations.add(item)
                }
            }
            return@map MTDTaxingPeriodsDataEntity(
                authorizationUrl = it.data!!.authorizationUrl,
                periods = obligations
            )
        }
    }

    // Builds the Gov-* client headers sent with MTD requests; null values are left out.
    private fun mtdHeaders(
        deviceId: String?,
        ipAddresses: List<String>,
        macAddress: String?,
        timezone: String?,
        userAgent: String?,
        vendorVersion: String,
        windowSize: WindowSize
    ) = mutableMapOf<String, String>().apply {
        deviceId?.let {
            this["Gov-Client-Device-ID"] = it
        }
        // This value is fixed and does not depend on the caller's inputs.
        this["Gov-Client-User-IDs"] = "android"
        timezone?.let {
            this["Gov-Client-Timezone"] = it
        }
        if (ipAddresses.isNotEmpty()) {
            this["Gov-Client-Local-IPs"] = ipAddresses.joinToString(",")
        }
        // Window-Size and Screens get the same value, such as width=1080&height=1920.
        this["Gov-Client-Window-Size"] = "width=${windowSize.width}&height=${windowSize.height}"
        this["Gov-Client-Screens"] = "width=${windowSize.width}&height=${windowSize.height}"
        userAgent?.let {
            this["Gov-Client-User-Agent"] = it
        }
        // Unlike the nullable fields, the vendor version is required and is always sent.
        this["Gov-Vendor-Version"] = vendorVersion
        macAddress?.let {
            this["Gov-Client-MAC-Addresses"] = it
        }
    }

    override suspend fun payments(
        businessId: String,
        deviceId: String?,
        ipAddresses: List<String>,
        macAddress: String?,
        timezone: String?,
        userAgent: String?,
        vendorVersion: String,
        windowSize: WindowSize
    ): Result<MTDPaymentsDataEntity> {
        return mtdApi.payments(
            mtdHeaders(
                deviceId,
                ipAddresses,
                macAddress,
                timezone,
                userAgent,
                vendorVersion,
                windowSize
            ),
            businessId
        ).awaitResult().map {
            // The liabilities list is stored under the entity's periods field without changes.
            MTDPaymentsDataEntity(
                authorizationUrl = it.data!!.authorizationUrl,
                periods = it.data!!.liabilities
            )
        }
    }

    override suspend fun fetchVatReport(
        businessId: String,
        deviceId: String?,
        ipAddresses: List<String>,
        macAddress: String?,
        timezone: String?,
        userAgent: String?,
        vendorVersion: String,
        windowSize: WindowSize,
        vatReportId: String
    ): Result<MTDVatReportEntity> {
        // The report id is passed after businessId, matching the order MTDApi.fetchVatReport takes
        // its arguments.
        return mtdApi.fetchVatReport(
            mtdHeaders(
                deviceId,
                ipAddresses,
                macAddress,
                timezone,
                userAgent,
                vendorVersion,
                windowSize
            ),
            businessId,
            vatReportId
        ).awaitResult().map { it.data!! }
    }


    /**
     * No client headers are built here; only the business id and the request body are sent.
     */
    override suspend fun submitVatReport(
        businessId: String,
        vatReport: SendVatReportRequest
    ): Result<Any> = mtdApi.submitVatReport(businessId, vatReport).awaitResult()

    /**
     * The result of the logout call is returned as is, with no mapping.
     */
    override suspend fun logoutFromMTD(): Result<Any> {
        return mtdApi.mtdLogout().awaitResult()
    }


}
