/*
 * Declares suspend lookups for an exchange rate and supported versions, plus an export written
 * under a storePath, each returning Result.
 */
package com.app.data

import com.app.data.entity.misc.ExportDataType
import com.app.data.entity.user.CurrencyExchangeEntity
import com.app.data.entity.user.SupportedVersionsEntity
import java.util.Date

interface MiscRepository {
    /**
     * The default Date() is evaluated on every call that omits date, so it takes the time of that
     * call.
     */
    suspend fun getCurrencyExchangeRate(
        home: String,
        foreign: String,
        date: Date = Date()
    ): Result<CurrencyExchangeEntity>

    suspend fun getSupportedVersions(): Result<SupportedVersionsEntity>

    suspend fun exportData(
        businessId: String,
        type: ExportDataType,
        storePath: String
    ): Result<Any>
}
