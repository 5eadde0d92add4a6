/*
 * Retrofit calls for one business's taxes and their rates: marking a tax as selected, updating a
 * tax, and creating, updating and deleting rates. Paths start with the URL-encoded business id. In
 * rate creation the id is the tax's, while in rate update and delete it is the rate's.
 */
package com.app.api.network

import com.app.api.model.RateResponse
import com.app.api.model.SendTaxesResponse
import com.app.data.entity.taxes.SendRateRequest
import com.app.data.entity.taxes.UpdateTaxRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TaxesApi {

    /**
     * There is no body, so this PUT goes out empty, and the path alone picks the tax.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @PUT("{businessId}/tax/{id}/select")
    fun setTaxSelected(
        @Path("businessId") businessId: String,
        @Path("id") id: String
    ): Deferred<Response<SendTaxesResponse>>

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @PUT("{businessId}/tax/{id}")
    fun updateTax(
        @Path("businessId") businessId: String,
        @Path("id") id: String,
        @Body updateTaxRequest: UpdateTaxRequest
    ): Deferred<Response<SendTaxesResponse>>

    /**
     * Here id is the parent tax, and the new rate is nested under it.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("{businessId}/tax/{id}/rate")
    fun createTaxRate(
        @Path("businessId") businessId: String,
        @Path("id") id: String,
        @Body sendRateRequest: SendRateRequest
    ): Deferred<Response<RateResponse>>

    /**
     * Here id names the rate itself, not its tax.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @PUT("{businessId}/tax/rate/{id}")
    fun updateTaxRate(
        @Path("businessId") businessId: String,
        @Path("id") id: String,
        @Body sendRateRequest: SendRateRequest
    ): Deferred<Response<RateResponse>>

    /**
     * This call returns SendTaxesResponse, not the RateResponse that create and update return.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @DELETE("{businessId}/tax/rate/{id}")
    fun deleteTaxRate(
        @Path("businessId") businessId: String,
        @Path("id") id: String
    ): Deferred<Response<SendTaxesResponse>>
}
