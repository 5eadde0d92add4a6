/*
 * Data class with required name and source; only expiryDate may be null.
 */
package com.app.data.entity.subscription

data class  LastActiveSubscriptionEntity(
  val name: String,
  val expiryDate: String?,
  val source: String
 )
