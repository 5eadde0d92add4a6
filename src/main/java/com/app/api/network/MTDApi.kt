/*
 * Declares Retrofit calls for obligations, liabilities and VAT reports, each returning a Deferred
 * Response for the caller to await. Three reads add a caller-built header map to the fixed JSON
 * headers; submission and logout send none.
 */
package com.app.api.network

import com.app.api.model.MTDObligationsResponse
import com.app.api.model.MTDPaymentsResponse
import com.app.api.model.MTDVatReportResponse
import com.app.data.entity.mtd.SendVatReportRequest

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MTDApi {

    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/mtd/obligations")
    fun obligations(@HeaderMap headers: Map<String, String>, @Path("businessId") businessId: String):
            Deferred<Response<MTDObligationsResponse>>

    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/mtd/liabilities")
    fun payments(@HeaderMap headers: Map<String, String>, @Path("businessId") businessId: String):
            Deferred<Response<MTDPaymentsResponse>>

    /**
     * The report travels only in the body, and the response is read as Any, so callers go by its
     * status.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/vat-report")
    fun submitVatReport(@Path("businessId") businessId: String, @Body vatReport: SendVatReportRequest): Deferred<Response<Any>>

    /**
     * vatReportId fills the second path segment, after businessId.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/vat-report/{vatReportId}")
    fun fetchVatReport(@HeaderMap headers: Map<String, String>, @Path("businessId") businessId: String,
                  @Path("vatReportId") vatReportId: String): Deferred<Response<MTDVatReportResponse>>


    /**
     * The path has no businessId, so this call is not scoped to one business.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("mtd/logout")
    fun mtdLogout(): Deferred<Response<Any>>
}
