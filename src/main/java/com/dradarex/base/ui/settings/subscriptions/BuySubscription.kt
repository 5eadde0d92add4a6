/*
 * Action asking the fragment to start buying the subscription with this id.
 */
package com.dradarex.base.ui.settings.subscriptions

import com.dradarex.base.app.base.Actions

data class BuySubscription(val subscriptionId: String) : Actions()
