/*
 * Wraps the misc data source so that each call runs on the IO dispatcher and returns the source's
 * Result. Currency rates take a Date and format it as a day-month-year string before calling the
 * source. A successful export stream is also handed to the input stream cache under the same store
 * path that was passed to the source.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.MiscRepository
import com.app.data.Result
import com.app.data.cache.InputStreamCache
import com.app.data.database.Session
import com.app.data.entity.misc.ExportDataType
import com.app.data.entity.user.CurrencyExchangeEntity
import com.app.data.entity.user.SupportedVersionsEntity
import com.app.data.source.MiscDataSource
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MiscRepositoryImpl(
    private val miscDataSource: MiscDataSource,
    private val inputStreamCache: InputStreamCache,
    session: Session
) : BaseRepository(session), MiscRepository {
    override suspend fun getCurrencyExchangeRate(
        home: String,
        foreign: String,
        date: Date
    ): Result<CurrencyExchangeEntity> = withContext(Dispatchers.IO) {
        // The pattern has no zero padding and a single y still prints the full year, so day 5 of
        // month 3 becomes 5-3 followed by the year. Locale.US keeps the digits the same whatever
        // the device locale is.
        val iso = SimpleDateFormat("d-M-y", Locale.US).format(date)
        miscDataSource.currencyExchange(
            home,
            foreign,
            iso
        )
    }


    override suspend fun exportData(businessId: String, type: ExportDataType, storePath: String): Result<InputStream> = withContext(Dispatchers.IO){
        val result = miscDataSource.exportData(businessId,type,storePath)
        if(result is Result.Ok){
            // Only successful streams are cached; a failure is returned without touching the
            // cache.
            inputStreamCache.store(result.value,storePath)
        }
        result
    }

    override suspend fun getSupportedVersions(): Result<SupportedVersionsEntity> = withContext(Dispatchers.IO) {
        val result =
        miscDataSource.getSupportedVersions()
        if(result is Result.Ok){
            miscDataSource.getSupportedVersions()
        }
        result
    }
}
