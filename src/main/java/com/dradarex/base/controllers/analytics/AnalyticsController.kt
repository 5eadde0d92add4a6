/*
 * Declares the app's analytics logging contract.
 */
package com.dradarex.base.controllers.analytics

import com.dradarex.base.utils.Analytics

interface AnalyticsController {
    fun logEvent(eventName: String, arguments: Map<String, String>)
    fun setTrackEventsForOnBoardingFlow()
    /**
     * In AnalyticsControllerImpl, each action is logged at most once, and only after
     * setTrackEventsForOnBoardingFlow has run.
     */
    fun logOnBoardingAction(action: Analytics.AnalyticsActions)
}
