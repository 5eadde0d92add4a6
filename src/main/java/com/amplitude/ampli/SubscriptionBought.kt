/*
 * Amplitude analytics event whose type is fixed to subscription_bought when constructed.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class SubscriptionBought : BaseEvent() {
    init {
        this.eventType = "subscription_bought"
    }
}
