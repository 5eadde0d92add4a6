package com.dradarex.base.controllers.analytics

import android.content.Context
import android.os.Bundle
import com.dradarex.base.utils.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.prashantsolanki.secureprefmanager.SecurePrefManager

class AnalyticsControllerImpl(private val context: Context) : AnalyticsController {
    private val prefs: SecurePrefManager
        get() = SecurePrefManager.with(context)

    override fun logEvent(eventName: String, arguments: Map<String, String>) {
        val bundle = Bundle()
        // Every argument becomes a string param; an empty map logs the event with no params.
        arguments.forEach {
            bundle.putString(it.key, it.value)
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }

    override fun setTrackEventsForOnBoardingFlow() {
        prefs.set(IS_IN_ONBOARDING_FLOW).value(true).go()
    }

    override fun logOnBoardingAction(action: Analytics.AnalyticsActions) {
        // If already Logged return
        // else, store in pref that this action has logged
        // When logging, check if you are in onboarding flow. If not, do not log onboarding actions.

        if (!prefs.get(IS_IN_ONBOARDING_FLOW).defaultValue(false).go()) {
            return;
        }

        // The action's enum name is both the pref key and the event name.
        val isAlreadyLogged = prefs.get(action.name).defaultValue(false).go()
        if (isAlreadyLogged) {
            return
        }

        // Marked before sending, so a repeat call is dropped even if this event never reaches
        // Firebase.
        prefs.set(action.name).value(true).go()

        FirebaseAnalytics.getInstance(context).logEvent(action.name, null)
    }
}


private const val IS_IN_ONBOARDING_FLOW = "is_in_onboarding_flow"
