/*
 * Adapts SubscriptionsApi calls to the SubscriptionsDataSource contract, and holds no state
 * besides the API. Each method starts one API call and awaits it through awaitResult. The fetch
 * and check methods then unwrap the response body into the Ok payload and rebuild each known error
 * case with its same fields. The send and cancel methods return the awaited result unchanged.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.SubscriptionsApi
import com.app.data.Result
import com.app.data.entity.subscription.ExpiringSubscriptionEntity
import com.app.data.entity.user.BillingTokenEntity
import com.app.data.source.SubscriptionsDataSource

class SubscriptionsDataSourceImpl(private val subscriptionsApi: SubscriptionsApi): SubscriptionsDataSource {
    /**
     * Ok keeps only the subscriptions list from data, and a null data throws NullPointerException.
     * Errors are rebuilt so the type parameter becomes the list type, and any unmatched Result
     * subtype throws IllegalArgumentException.
     */
    override suspend fun fetchSubscriptions() =
        when (val result = subscriptionsApi.subscriptions().awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.data!!.subscriptions)
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.Error -> Result.Error(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }

    /**
     * Unlike the mapped methods, these return the API result type as is.
     */
    override suspend fun sendBillingToken(token: BillingTokenEntity) = subscriptionsApi.sendToken(token).awaitResult()
    override suspend fun cancelSubscription() = subscriptionsApi.cancelSubscription().awaitResult()

    override suspend fun checkSubscription() =
        when (val res = subscriptionsApi.checkSubscription().awaitResult()) {
            is Result.Ok -> {
                val data = res.value.data
                // data is read with safe calls, so a null data still gives Ok, with all four
                // fields null.
                Result.Ok(ExpiringSubscriptionEntity(data?.title, data?.text, data?.type, data?.link))
            }
            is Result.ApiError -> Result.ApiError(res.code, res.errorsMessages, res.message)
            is Result.NetworkError -> Result.NetworkError(res.exception)
            is Result.Error -> Result.Error(res.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(res.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(res.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(res.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }

}
