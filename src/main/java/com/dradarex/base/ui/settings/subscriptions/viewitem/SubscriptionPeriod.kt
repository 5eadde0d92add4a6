/*
 * Lists the billing periods a subscription view item can carry.
 */
package com.dradarex.base.ui.settings.subscriptions.viewitem

enum class SubscriptionPeriod {
    MONTHLY,
    ANNUAL,
}
