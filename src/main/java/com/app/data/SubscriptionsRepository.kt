/*
 * Contract for subscription calls: listing plans, checking expiry, sending or cancelling billing,
 * and resending cached billing tokens.
 */
package com.app.data

import com.app.data.entity.subscription.ExpiringSubscriptionEntity
import com.app.data.entity.subscription.SubscriptionEntity
import com.app.data.entity.user.BillingTokenEntity

interface SubscriptionsRepository {
    suspend fun fetchSubscriptions(): Result<List<SubscriptionEntity>>
    suspend fun checkSubscription(): Result<ExpiringSubscriptionEntity>
    suspend fun sendBillingToken(token: BillingTokenEntity): Result<Any>
    /**
     * Returns a nullable Boolean rather than a Result, so callers must handle null as a third
     * outcome.
     */
    suspend fun sendCachedBillingTokens(): Boolean?
    suspend fun cancelSubscription(): Result<Any>
}
