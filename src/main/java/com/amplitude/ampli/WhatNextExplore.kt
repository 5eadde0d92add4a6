/*
 * Amplitude analytics event whose type is fixed to what_next_explore when constructed.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class WhatNextExplore : BaseEvent() {
    init {
        this.eventType = "what_next_explore"
    }
}
