/*
 * Data class holding a subscription's name, expiry, active flag, last active subscription and
 * checkout link.
 */
package com.app.data.entity.subscription

data class UserSubscriptionEntity(
  val name: String,
  val expiryDate: String?,
  val active: Boolean,
  val lastActiveSubscription: LastActiveSubscriptionEntity?,
  val fastspringCheckoutLink: String?
)
