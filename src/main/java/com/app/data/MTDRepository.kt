/*
 * Declares access to taxing periods, VAT reports and payments: nullable synchronous getters beside
 * suspend fetches whose forceRefresh has no default and must always be passed, plus submit, logout
 * and clear.
 */
package com.app.data

import com.app.data.entity.mtd.MTDPaymentEntity
import com.app.data.entity.mtd.MTDPaymentsDataEntity
import com.app.data.entity.mtd.MTDTaxingPeriodEntity
import com.app.data.entity.mtd.MTDTaxingPeriodsDataEntity
import com.app.data.entity.mtd.MTDVatReportEntity
import com.app.data.entity.mtd.SendVatReportRequest

interface MTDRepository {

    fun cachedTaxingPeriods(): List<MTDTaxingPeriodEntity>?

    fun cachedVatReport(): MTDVatReportEntity?

    fun cachedPayments(): List<MTDPaymentEntity>?

    suspend fun fetchVatReport(
        businessId: String,
        forceRefresh: Boolean,
        vatReportId: String
    ): Result<MTDVatReportEntity>

    /**
     * Returns the data wrapper entity, while cachedTaxingPeriods exposes a bare list of period
     * entities; fetchPayments follows the same pattern.
     */
    suspend fun fetchObligations(
        businessId: String,
        forceRefresh: Boolean
    ): Result<MTDTaxingPeriodsDataEntity>

    suspend fun submitVatReport(businessId: String, vatReport: SendVatReportRequest): Result<Any>

    /**
     * The only call here that takes no businessId.
     */
    suspend fun logoutFromMTD(): Result<Any>

    suspend fun fetchPayments(
        businessId: String,
        forceRefresh: Boolean
    ): Result<MTDPaymentsDataEntity>

    fun clear()
}
