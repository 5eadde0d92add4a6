package com.app.data.source

import com.app.data.Result
import com.app.data.cache.WindowSize
import com.app.data.entity.mtd.MTDPaymentsDataEntity
import com.app.data.entity.mtd.MTDTaxingPeriodsDataEntity
import com.app.data.entity.mtd.MTDVatReportEntity
import com.app.data.entity.mtd.SendVatReportRequest

/**
 * Each read call takes the same device fields alongside the business id. submitVatReport and
 * logoutFromMTD take none of them.
 */
interface MTDDataSource {
    /**
     * Obligations endpoint returns anything to describes newly open obligations that need fulfilling, filled returns and payment info and dates
     */
    suspend fun obligations(
        businessId: String,
        deviceId: String?,
        ipAddresses: List<String>,
        macAddress: String?,
        timezone: String?,
        userAgent: String?,
        vendorVersion: String,
        windowSize: WindowSize
    ): Result<MTDTaxingPeriodsDataEntity>

    /**
     * VAT information describes details that help empower applications to supply information to HMRC in order to identify the person and calculate his or her correct VAT liability
     */
    suspend fun fetchVatReport(
        businessId: String,
        deviceId: String?,
        ipAddresses: List<String>,
        macAddress: String?,
        timezone: String?,
        userAgent: String?,
        vendorVersion: String,
        windowSize: WindowSize,
        vatReportId: String
    ): Result<MTDVatReportEntity>

    /**
     * Payment information describes obligations and respective VAT return periods where payment has been made and how much has been paid
     */
    suspend fun payments(
        businessId: String,
        deviceId: String?,
        ipAddresses: List<String>,
        macAddress: String?,
        timezone: String?,
        userAgent: String?,
        vendorVersion: String,
        windowSize: WindowSize
    ): Result<MTDPaymentsDataEntity>

    /**
     * Submit vat report to HMRC
     */
    suspend fun submitVatReport(businessId: String, vatReport: SendVatReportRequest): Result<Any>

    /**
     * This takes no business id, so it is not scoped to a single business.
     */
    suspend fun logoutFromMTD():Result<Any>

}
