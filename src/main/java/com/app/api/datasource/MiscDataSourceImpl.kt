/*
 * Adapts MiscApi calls to MiscDataSource: each method awaits its request through awaitResult, then
 * maps the successful payload into a data-layer type.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.model.CountriesResponseData
import com.app.api.model.CurrencyExchangeResponseData
import com.app.api.network.MiscApi
import com.app.data.Result
import com.app.data.entity.misc.CountryEntity
import com.app.data.entity.misc.ExportDataType
import com.app.data.entity.user.CurrencyExchangeEntity
import com.app.data.entity.user.SupportedVersionsEntity
import com.app.data.source.MiscDataSource
import java.io.InputStream

class MiscDataSourceImpl(private val miscApi: MiscApi) : MiscDataSource {

    /**
     * Casts the response's data to CountriesResponseData and returns only its countries list.
     */
    override suspend fun countries(): Result<List<CountryEntity>> =
        miscApi.countries().awaitResult().map { (it.data!! as CountriesResponseData).countries }

    /**
     * Only the rate from the exchange response is kept, wrapped in a CurrencyExchangeEntity.
     */
    override suspend fun currencyExchange(
        home: String,
        foreign: String,
        date: String,
    ): Result<CurrencyExchangeEntity> =
        miscApi.currencyExchangeRate(home, foreign, date).awaitResult()
            .map { CurrencyExchangeEntity((it.data!! as CurrencyExchangeResponseData).rate) }

    /**
     * The export body is returned as a raw byte stream, and the request sends the type's
     * apiParameter.
     */
    override suspend fun exportData(
        businessId: String,
        type: ExportDataType,
        storePath: String,
    ): Result<InputStream> = miscApi.exportData(businessId, type.apiParameter)
        .awaitResult()
        .map { it.byteStream() }

    override suspend fun getSupportedVersions(): Result<SupportedVersionsEntity> =
        miscApi.getSupportedVersions().awaitResult().map { (it.data!! as SupportedVersionsEntity) }

}
