package com.app.data.database

import com.app.data.entity.subscription.SubscriptionEntity

/**
 * Adds no members; getRecords, setRecords and clear come from Database.
 */
interface SubscriptionsDatabase : Database<SubscriptionEntity>
