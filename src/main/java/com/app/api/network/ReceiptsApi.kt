/*
 * Lists the expense invoices of one business. With a Response wrapper, an error status still
 * completes the Deferred, so callers check isSuccessful.
 */
package com.app.api.network

import com.app.api.model.ReceiptsResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ReceiptsApi {

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("{businessId}/invoice/expense")
    fun fetchReceipts(@Path("businessId") businessId: String): Deferred<Response<ReceiptsResponse>>
}
