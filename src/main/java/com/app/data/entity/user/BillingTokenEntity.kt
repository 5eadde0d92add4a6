/*
 * Holds a billing token together with its package name and subscription identifier.
 */
package com.app.data.entity.user

data class BillingTokenEntity(
    val token: String,
    val packageName: String,
    val subscriptionId: String
)
