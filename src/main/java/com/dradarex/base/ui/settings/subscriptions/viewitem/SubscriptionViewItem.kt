/*
 * Holds one subscription offer's display data: name, period, features, monthly price, currency and
 * usage and active flags.
 */
package com.dradarex.base.ui.settings.subscriptions.viewitem

data class SubscriptionViewItem(
    val name: String,
    val period: String,
    val subscriptionPeriod: SubscriptionPeriod,
    val features: List<String>,
    val pricePerMonth: Double,
    val currency: String,
    val id: String,
    val subscriptionAlreadyUsed: Boolean,
    val active: Boolean
)
