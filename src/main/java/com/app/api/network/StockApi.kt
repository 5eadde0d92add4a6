/*
 * Retrofit calls that read and change the stock items of one business, plus a paged, filtered
 * list. Each path is relative to the base URL and starts with the URL-encoded business id. Every
 * call yields a Deferred Response, and a non-success status does not throw. The set of calls
 * matches the service calls, with stock paths and stock request and response types.
 */
package com.app.api.network

import com.app.api.model.QuantityPerPriceResponse
import com.app.api.model.SendStockResponse
import com.app.api.model.StockResponse
import com.app.api.model.StocksResponse
import com.app.data.entity.stock.SendQuantityForPriceRequest
import com.app.data.entity.stock.SendStockRequest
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

interface StockApi {

    /**
     * This is the unpaged list. A one-argument call resolves here, because the paged overload
     * needs page.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("{businessId}/product/stock")
    fun fetchStocks(@Path("businessId") businessId: String): Deferred<Response<StocksResponse>>

    /**
     * The id path segment is filled from the argument named status.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("{businessId}/product/stock/{id}")
    fun fetchStock(
        @Path("businessId") businessId: String,
        @Path("id") status: String
    ): Deferred<Response<StockResponse>>

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("{businessId}/product/stock")
    fun addStock(
        @Path("businessId") businessId: String,
        @Body stock: SendStockRequest
    ): Deferred<Response<SendStockResponse>>

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @PUT("{businessId}/product/stock/{stockId}")
    fun editStock(
        @Path("businessId") businessId: String,
        @Path("stockId") stockId: String,
        @Body stock: SendStockRequest
    ): Deferred<Response<SendStockResponse>>

    /**
     * The reply is returned as an unparsed ResponseBody.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @DELETE("{businessId}/product/stock/{id}")
    fun deleteStock(
        @Path("businessId") businessId: String,
        @Path("id") id: String
    ): Deferred<Response<ResponseBody>>

    /**
     * The quantity goes in a JSON body, so the price for it is fetched with a POST.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("{businessId}/product/stock/{stockId}/price")
    fun fetchPriceForQuantity(
        @Path("businessId") businessId: String,
        @Path("stockId") stockId: String,
        @Body quantity: SendQuantityForPriceRequest
    ): Deferred<Response<QuantityPerPriceResponse>>

    /**
     * Type defaults from FetchType.Product and perPage defaults to 20. Page must be passed by name
     * or after an explicit type. Null filters, sort fields and dates are left out of the query
     * string, so fetchStocks("b1", page = 1) sends only page=1&perPage=20.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("{businessId}/list/{type}")
    fun fetchStocks(
        @Path("businessId") businessId: String,
        @Path("type") type: String = FetchType.Product().name,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int? = 20,
        @Query("sortField") sortField: String? = null,
        @Query("sortDirection") sortDirection: String? = null,
        @Query("showFields") showFields: String? = null,
        @Query("filters") filters: String? = null,
        @Query("dateFrom") dateFrom: String? = null,
        @Query("dateTo") dateTo: String? = null
    ): Deferred<Response<StocksResponse>>
}
