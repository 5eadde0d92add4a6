/*
 * Payload of SubscriptionsResponse: a single list of subscription entities, declared non-null.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.subscription.SubscriptionEntity

data class SubscriptionsResponseData(
    val subscriptions: List<SubscriptionEntity>
) : BaseResponseData
