/*
 * Tutorial calls keyed by a type string in the path, not by business: one fetches the images for a
 * type and one marks that type as passed.
 */
package com.app.api.network

import com.app.api.model.TutorialImagesResponse
import com.app.api.model.TutorialOnboardedResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TutorialApi {

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("tutorial/{type}")
    fun getTutorialImages(@Path("type") type: String): Deferred<Response<TutorialImagesResponse>>

    /**
     * No body is declared, so the POST is sent empty. The path type alone says which tutorial was
     * passed.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("tutorial/already-onboarded/{type}")
    fun setTutorialPassed(@Path("type") type: String): Deferred<Response<TutorialOnboardedResponse>>
}
