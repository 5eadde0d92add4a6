/*
 * Subscription calls that carry no business id in their paths. They cover the plan list, posting a
 * billing token for validation, cancelling and checking for an expiring subscription.
 */
package com.app.api.network

import com.app.api.model.ExpiringSubscriptionResponse
import com.app.api.model.SubscriptionsResponse
import com.app.data.entity.user.BillingTokenEntity
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface SubscriptionsApi {

    /**
     * The store segment GOOGLE is fixed in the path, not passed in.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("$API_SUBSCRIPTION/list/GOOGLE")
    fun subscriptions(): Deferred<Response<SubscriptionsResponse>>

    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("$API_SUBSCRIPTION/validation/google-play")
    fun sendToken(@Body token: BillingTokenEntity): Deferred<Response<ResponseBody>>

    /**
     * No body is declared, so Retrofit sends this POST with an empty body.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @POST("$API_SUBSCRIPTION/cancel")
    fun cancelSubscription(): Deferred<Response<ResponseBody>>

    /**
     * The trailing slash is part of the path and stays in the request URL.
     */
    @Headers(HEADER_ACCEPT_APPLICATION_JSON, HEADER_CONTENT_TYPE)
    @GET("notification/subscription/")
    fun checkSubscription(): Deferred<Response<ExpiringSubscriptionResponse>>
}
