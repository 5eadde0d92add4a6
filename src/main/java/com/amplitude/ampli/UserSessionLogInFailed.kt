/*
 * Amplitude analytics event whose type is fixed to user_session_log_in_failed when constructed.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class UserSessionLogInFailed : BaseEvent() {
    init {
        this.eventType = "user_session_log_in_failed"
    }
}
