/*
 * Wraps an MTD data source with in-memory caches for obligations, payments and one VAT report, and
 * lets developer options swap responses for test data or simulated 400 errors. Each fetch runs on
 * the IO dispatcher and passes the same set of device details to the source. It caches a
 * successful result, then applies the simulated-error check and then the mock override, in that
 * order. clear and a successful logoutFromMTD drop the three cached values. The cached* accessors
 * only read those fields and never start a request.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.DeveloperOptions
import com.app.data.MTDRepository
import com.app.data.Result
import com.app.data.cache.Device
import com.app.data.database.Session
import com.app.data.entity.mtd.MTDPaymentEntity
import com.app.data.entity.mtd.MTDPaymentsDataEntity
import com.app.data.entity.mtd.MTDTaxingPeriodEntity
import com.app.data.entity.mtd.MTDTaxingPeriodsDataEntity
import com.app.data.entity.mtd.MTDVatReportEntity
import com.app.data.entity.mtd.SendVatReportRequest
import com.app.data.entity.mtd.testPayments
import com.app.data.entity.mtd.testPeriods
import com.app.data.entity.mtd.testVatReport
import com.app.data.source.MTDDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The four nullable fields below are the only state, shared by the fetch methods, the cached*
 * accessors, clear and logoutFromMTD.
 */
internal class MTDRepositoryImpl(
    private val device: Device,
    private val mtdDataSource: MTDDataSource,
    private val developerOptions: DeveloperOptions,
    session: Session
) : BaseRepository(session), MTDRepository {
    private var cachedTaxingPeriods: MTDTaxingPeriodsDataEntity? = null
    private var cachedPayments: MTDPaymentsDataEntity? = null
    private var cachedVatReport: MTDVatReportEntity? = null
    /**
     * Neither clear nor logoutFromMTD resets this id. A later fetchVatReport still goes to the
     * source because cachedVatReport is then null.
     */
    private var cachedVatReportId: String? = null

    /**
     * Returns null before the first successful fetch or after clear.
     */
    override fun cachedTaxingPeriods(): List<MTDTaxingPeriodEntity>? = cachedTaxingPeriods?.periods

    override fun cachedPayments(): List<MTDPaymentEntity>? = cachedPayments?.periods

    override fun cachedVatReport(): MTDVatReportEntity? = cachedVatReport

    override fun clear() {
        cachedTaxingPeriods = null
        cachedPayments = null
        cachedVatReport = null
    }

    override suspend fun fetchObligations(businessId: String, forceRefresh: Boolean): Result<MTDTaxingPeriodsDataEntity> = withContext(Dispatchers.IO) {
        // With an empty cache the first call goes to the source. A second call with forceRefresh
        // false returns the cached value as Ok without a request. forceRefresh true always calls
        // the source.
        if (cachedTaxingPeriods == null || forceRefresh) {
            var obligations = mtdDataSource.obligations(
                businessId = businessId,
                deviceId = device.deviceId(),
                ipAddresses = device.localIPAddresses(),
                macAddress = device.macAddress(),
                timezone = device.timezone(),
                userAgent = device.userAgent(),
                vendorVersion = device.vendorVersion(),
                windowSize = device.windowSize()
            )
            // The cache is filled before the simulated-error check. A simulated failure still
            // leaves the real data cached, so the next call without forceRefresh returns it as Ok.
            // An answer that asks for sign-in holds no periods and is not kept.
            if (obligations is Result.Ok && obligations.value.authorizationUrl == null) {
                cachedTaxingPeriods = obligations.value
            }
            // Developer option: simulate an MTD error instead of the real response
            if (developerOptions.shouldFailAtMTD() && obligations is Result.Ok && obligations.value.authorizationUrl == null && developerOptions.isMTDObligationsError(developerOptions.mtdErrorMessage())) {
                // Returned before the mock check, so when both options are on, the simulated error
                // wins over the test data.
                return@withContext Result.ApiError(400, null, developerOptions.mtdErrorMessage())
            }
            if (developerOptions.mockMTDResponses()) {
                // Mock data replaces both cache and result even when the real call failed or
                // returned an authorizationUrl, because this runs regardless of the earlier
                // outcome.
                cachedTaxingPeriods = MTDTaxingPeriodsDataEntity(null, testPeriods())
                obligations = Result.Ok(cachedTaxingPeriods!!)
            }
            obligations
        } else {
            // Reached only when the field was non-null in the condition above.
            Result.Ok(cachedTaxingPeriods!!)
        }
    }

    override suspend fun fetchPayments(businessId: String, forceRefresh: Boolean): Result<MTDPaymentsDataEntity> = withContext(Dispatchers.IO) {
        if (cachedPayments == null || forceRefresh) {
            var payments = mtdDataSource.payments(
                businessId = businessId,
                deviceId = device.deviceId(),
                ipAddresses = device.localIPAddresses(),
                macAddress = device.macAddress(),
                timezone = device.timezone(),
                userAgent = device.userAgent(),
                vendorVersion = device.vendorVersion(),
                windowSize = device.windowSize()
            )
            // Same rule as for obligations: only an Ok without authorizationUrl is cached.
            if (payments is Result.Ok && payments.value.authorizationUrl == null) {
                cachedPayments = payments.value
            }
            // Developer option: simulate an MTD error instead of the real response
            if (developerOptions.shouldFailAtMTD() && payments is Result.Ok && payments.value.authorizationUrl == null && developerOptions.isMTDPaymentsError(developerOptions.mtdErrorMessage())) {
                // The message is tested with isMTDPaymentsError, so each fetch reacts only to its
                // own kind of simulated error.
                return@withContext Result.ApiError(400, null, developerOptions.mtdErrorMessage())
            }
            if (developerOptions.mockMTDResponses()) {
                cachedPayments = MTDPaymentsDataEntity(null, testPayments())
                payments = Result.Ok(cachedPayments!!)
            }
            payments
        } else {
            Result.Ok(cachedPayments!!)
        }
    }

    override suspend fun fetchVatReport(businessId: String, forceRefresh: Boolean, vatReportId: String): Result<MTDVatReportEntity> = withContext(Dispatchers.IO) {
        // Only one report is cached, together with its vatReportId. A different id fetches the
        // requested report.
        if (forceRefresh || cachedVatReport == null || cachedVatReportId != vatReportId) {
            var vatReport = mtdDataSource.fetchVatReport(
                businessId = businessId,
                deviceId = device.deviceId(),
                ipAddresses = device.localIPAddresses(),
                macAddress = device.macAddress(),
                timezone = device.timezone(),
                userAgent = device.userAgent(),
                vendorVersion = device.vendorVersion(),
                windowSize = device.windowSize(),
                vatReportId = vatReportId
            )
            // Unlike obligations and payments, any Ok is cached here with no authorizationUrl
            // check. This method has no simulated-error path.
            if (vatReport is Result.Ok) {
                cachedVatReport = vatReport.value
                cachedVatReportId = vatReportId
            }
            if (developerOptions.mockMTDResponses()) {
                // Test data is stored under the requested id, so a repeat call with the same id
                // returns it from the cache.
                cachedVatReport = testVatReport()
                cachedVatReportId = vatReportId
                vatReport = Result.Ok(cachedVatReport!!)
            }
            vatReport
        } else {
            Result.Ok(cachedVatReport!!)
        }
    }

    override suspend fun logoutFromMTD(): Result<Any> = withContext(Dispatchers.IO) {
        val result = mtdDataSource.logoutFromMTD()
        // On a failed logout the cached data stays in place and remains readable through the
        // cached* accessors.
        if (result is Result.Ok) {
            cachedTaxingPeriods = null
            cachedPayments = null
            cachedVatReport = null
        }
        result
    }

    override suspend fun submitVatReport(businessId: String, vatReport: SendVatReportRequest): Result<Any> = withContext(Dispatchers.IO) {
        // When the simulated error matches, the source is never called and no report is sent.
        // Submitting does not touch any cache, so previously fetched periods and reports stay as
        // they were.
        if (developerOptions.shouldFailAtMTD() && developerOptions.isMTDVatReportSubmitError(developerOptions.mtdErrorMessage())) {
            Result.ApiError(400, null, developerOptions.mtdErrorMessage())
        } else {
            mtdDataSource.submitVatReport(businessId, vatReport)
        }
    }
}
