package com.app.api.network


import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Sends businessId only. The result is any JSON, so callers go by its status, not a list
 * payload.
 */
interface ListApi {

    /**
     * Request to reindex list elements.
     * @param businessId - Business ID
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/list/elements/reindex")
    fun reindex(@Path("businessId") businessId: String): Deferred<Response<Any>>
}
