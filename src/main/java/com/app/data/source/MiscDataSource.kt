/*
 * Declares app-wide lookups for supported versions, countries and exchange rates, plus a
 * per-business data export returned as a stream.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.misc.CountryEntity
import com.app.data.entity.misc.ExportDataType
import com.app.data.entity.user.CurrencyExchangeEntity
import com.app.data.entity.user.SupportedVersionsEntity

import java.io.InputStream

interface MiscDataSource {
    suspend fun getSupportedVersions(): Result<SupportedVersionsEntity>
    suspend fun exportData(businessId: String, type: ExportDataType, storePath: String): Result<InputStream>
    suspend fun countries(): Result<List<CountryEntity>>
    /**
     * home, foreign and date are all plain strings.
     */
    suspend fun currencyExchange(home: String, foreign: String, date: String): Result<CurrencyExchangeEntity>
}
