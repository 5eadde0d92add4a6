/*
 * Retrofit calls that read and change the services of one business, plus a paged, filtered list.
 * Every path is relative to the client's base URL and starts with the business id. Path values are
 * URL-encoded, so a slash in an id cannot add a segment. Each call returns a Deferred whose
 * Response must be checked for success before its body is read.
 */
package com.app.api.network

import com.app.api.model.QuantityPerPriceResponse
import com.app.api.model.SendServiceResponse
import com.app.api.model.ServiceResponse
import com.app.api.model.ServicesResponse
import com.app.data.entity.service.SendServiceRequest
import com.app.data.entity.stock.SendQuantityForPriceRequest
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceApi {

    /**
     * This is the unpaged list. A call with only a business id resolves to this overload, because
     * the paged one has no default for page.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("{businessId}/product/service")
    fun fetchServices(@Path("businessId") businessId: String): Deferred<Response<ServicesResponse>>

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("{businessId}/product/service/{id}")
    fun fetchService(
        @Path("businessId") businessId: String,
        @Path("id") id: String
    ): Deferred<Response<ServiceResponse>>

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("{businessId}/product/service")
    fun addService(
        @Path("businessId") businessId: String,
        @Body service: SendServiceRequest
    ): Deferred<Response<SendServiceResponse>>

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @PUT("{businessId}/product/service/{id}")
    fun editService(
        @Path("businessId") businessId: String,
        @Path("id") id: String,
        @Body service: SendServiceRequest
    ): Deferred<Response<SendServiceResponse>>

    /**
     * The reply stays a raw ResponseBody and is not parsed by Gson.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @DELETE("{businessId}/product/service/{id}")
    fun deleteService(
        @Path("businessId") businessId: String,
        @Path("id") id: String
    ): Deferred<Response<ResponseBody>>

    /**
     * The quantity travels as a JSON body, so this price lookup is a POST to the service's price
     * path.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("{businessId}/product/service/{serviceId}/price")
    fun fetchPriceForQuantity(
        @Path("businessId") businessId: String,
        @Path("serviceId") serviceId: String,
        @Body quantity: SendQuantityForPriceRequest
    ): Deferred<Response<QuantityPerPriceResponse>>

    /**
     * Kotlin defaults fill type and perPage. Page has no default and comes after the defaulted
     * type, so pass it by name: fetchServices("b1", page = 2) requests
     * b1/list/<type>?page=2&perPage=20. Null queries are left out of the URL, so perPage = null
     * leaves the page size to the server.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("{businessId}/list/{type}")
    fun fetchServices(
        @Path("businessId") businessId: String,
        @Path("type") type: String = FetchType.ProductService().name,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int? = 20,
        @Query("sortField") sortField: String? = null,
        @Query("sortDirection") sortDirection: String? = null,
        @Query("showFields") showFields: String? = null,
        @Query("filters") filters: String? = null,
        @Query("dateFrom") dateFrom: String? = null,
        @Query("dateTo") dateTo: String? = null
    ): Deferred<Response<ServicesResponse>>
}
