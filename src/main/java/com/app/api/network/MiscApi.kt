package com.app.api.network

import com.app.api.model.CountriesResponse
import com.app.api.model.CurrencyExchangeResponse
import com.app.api.model.SupportedVersionsResponse

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The businessId-free calls here resolve against the base URL alone. exportData streams its body,
 * so the caller must close it.
 */
interface MiscApi {
    /**
     * Request to get application version list.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("supported-versions")
    fun getSupportedVersions(): Deferred<Response<SupportedVersionsResponse>>

    /**
     * Request to export data of the given type
     * @param dataType - Data type to export
     */
    @Headers("Accept: text/scv", "Content-type: application/json")
    @GET("{businessId}/export/{type}")
    @Streaming
    fun exportData(@Path("businessId") businessId: String, @Path("type") dataType: String): Deferred<Response<ResponseBody>>

    /**
     * Request to read all countries
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("country")
    fun countries(): Deferred<Response<CountriesResponse>>

    /**
     * Request to discover currency exchange rate.
     * @param home - Home currency
     * @param foreign - Foreign currency
     * @param date - Date
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("exchange-rate")
    fun currencyExchangeRate(@Query("home") home: String,
                             @Query("foreign") foreign: String,
                             @Query("date") date: String): Deferred<Response<CurrencyExchangeResponse>>

}
