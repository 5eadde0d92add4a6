/*
 * A thin typed layer over the Amplitude Android SDK. load binds a client once, from a given
 * instance or from an API key. Each named method builds its event and passes it to track, which
 * forwards it to that client. Until a client is bound, every tracking call is silently dropped
 * rather than queued. The top-level ampli value is the one shared instance.
 */
package com.amplitude.ampli

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.events.BaseEvent

/**
 * Options for [Ampli.load]; the client options pick the Amplitude instance that receives events.
 */
class LoadOptions(
    val client: LoadClientOptions? = null
)

/**
 * Either an existing Amplitude [instance] or an [apiKey] to build one with.
 */
class LoadClientOptions(
    val apiKey: String? = null,
    val instance: Amplitude? = null
)

/**
 * An event with a fixed type and optional properties.
 */
class AmpliEvent(eventType: String, properties: Map<String, Any?>? = null) : BaseEvent() {
    /**
     * eventProperties gets a mutable copy of the map, or stays null when no properties are given.
     */
    init {
        this.eventType = eventType
        this.eventProperties = properties?.toMutableMap()
    }
}

/**
 * Typed tracking calls for the events of the app's tracking plan. Nothing is sent before [load].
 */
open class Ampli {

    /**
     * Only load assigns this. It stays null when load got neither an instance nor an API key.
     */
    var client: Amplitude? = null
        private set

    val isLoaded: Boolean
        get() = client != null

    /**
     * A second call after a successful load is ignored, even with other options. An instance takes
     * precedence over an API key. If both are missing, nothing is bound and a later load can still
     * succeed.
     */
    fun load(appContext: Context, options: LoadOptions? = null) {
        if (isLoaded) return
        val clientOptions = options?.client
        client = clientOptions?.instance
            ?: clientOptions?.apiKey?.let { Amplitude(Configuration(apiKey = it, context = appContext)) }
    }

    /**
     * With no client the event is discarded, not buffered.
     */
    fun track(event: BaseEvent) {
        client?.track(event)
    }

    fun amplitudeApplicationBackgrounded() = track(AmpliEvent("[Amplitude] Application Backgrounded"))

    /**
     * Some events use dedicated BaseEvent subclasses instead of AmpliEvent.
     */
    fun subscriptionBought() = track(SubscriptionBought())

    fun continueBusinessSetupYes() = track(AmpliEvent("continue_business_setup_yes"))

    fun continueBusinessSetupNoGoHome() = track(AmpliEvent("continue_business_setup_no_go_home"))

    /**
     * The e-mail travels as the event property named email.
     */
    fun createAccount(email: String) = track(AmpliEvent("create_account", mapOf("email" to email)))

    fun logIn(email: String) = track(AmpliEvent("log_in", mapOf("email" to email)))

    fun goToSignInPopup() = track(AmpliEvent("go_to_sign_in_popup"))

    fun goToMyEmailPopup() = track(AmpliEvent("go_to_my_email_popup"))

    fun createYourPassword() = track(AmpliEvent("create_your_password"))

    fun cancelEmailConfirmation() = track(AmpliEvent("cancel_email_confirmation"))

    fun resendEmailConfirmation() = track(AmpliEvent("resend_email_confirmation"))

    fun whatNextCreateBusiness() = track(WhatNextCreateBusiness())

    fun whatNextExplore() = track(WhatNextExplore())

    fun setUpBusinessAdvancedNext() = track(AmpliEvent("set_up_business_advanced_next"))

    fun setUpBusinessAdvancedGoBack() = track(AmpliEvent("set_up_business_advanced_go_back"))

    fun setUpBusinessAdvancedDeleteBusiness() = track(AmpliEvent("set_up_business_advanced_delete_business"))

    fun sendNewInvoice() = track(AmpliEvent("send_new_invoice"))

    fun finishCreatingNewInvoicePreview() = track(AmpliEvent("finish_creating_new_invoice_preview"))

    fun finishCreatingNewInvoiceSave() = track(AmpliEvent("finish_creating_new_invoice_save"))
}

/**
 * The single shared instance the app calls; load must run on it before any event is sent.
 */
val ampli = Ampli()
