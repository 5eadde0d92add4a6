/*
 * Declares subscription calls, none of which takes a businessId or any other identifier.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.subscription.ExpiringSubscriptionEntity
import com.app.data.entity.subscription.SubscriptionEntity
import com.app.data.entity.user.BillingTokenEntity

interface SubscriptionsDataSource {
    suspend fun checkSubscription(): Result<ExpiringSubscriptionEntity>
    suspend fun cancelSubscription(): Result<Any> // any=undefined
    suspend fun fetchSubscriptions(): Result<List<SubscriptionEntity>>
    /**
     * The BillingTokenEntity is the only argument, and the result is untyped.
     */
    suspend fun sendBillingToken(token: BillingTokenEntity): Result<Any> // any=undefined
}
