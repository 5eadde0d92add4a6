package com.app.data.database

import com.app.data.entity.subscription.SubscriptionEntity

/**
 * Adds no members; records and clear come from Database.
 */
interface SubscriptionsDatabase : Database<SubscriptionEntity>
