/*
 * Declares two POST endpoints under the fake/ prefix that ask the server to generate fake data for
 * a business or to create a fake account, returning the raw reply body.
 */
package com.app.api.network

import com.app.data.entity.fake.CreateFakeAccountRequest
import com.app.data.entity.fake.GenerateFakeDataRequest

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FakerApi {
    @POST("fake/{businessId}/elements/generate-fake")
    fun generateFakeData(
    @Path("businessId") businessId: String,
    @Body request: GenerateFakeDataRequest
    ): Deferred<Response<ResponseBody>>

    @POST("fake/generate-fake-account")
    fun createFakeAccount(
        @Body request: CreateFakeAccountRequest
    ): Deferred<Response<ResponseBody>>
}
