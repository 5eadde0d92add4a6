/*
 * Holds observable registration flags, titles and hidden flags for a government and a local tax
 * option, all set from a currency code by setupAvailableTaxes. Until that runs, both options are
 * registered, hidden and untitled.
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.content.Context

import androidx.databinding.ObservableField

import com.dradarex.base.R

class BusinessSetupTaxesData {

    val governmentTaxRegistered = ObservableField(true)
    val localTaxRegistered = ObservableField(true)

    /**
     * Titles of the government and local tax registration options, chosen by currency code.
     */
    val governmentTaxTitle = ObservableField("")
    val localTaxTitle = ObservableField("")

    // Control visibility of the tax options
    val governmentTaxHidden = ObservableField(true)
    val localTaxHidden = ObservableField(true)

    fun setupAvailableTaxes(
        context: Context,
        currencyCode: String,
        forceUnregistered: Boolean = false
    ) {
        // The government option is always shown. The local option is shown and preset to
        // registered only where isLocalTaxAvailable allows it.
        governmentTaxHidden.set(false)
        localTaxRegistered.set(isLocalTaxAvailable(currencyCode))
        localTaxHidden.set(!isLocalTaxAvailable(currencyCode))

        // In the government-only branches localTaxTitle is not set and keeps its previous value.
        // Example: "EUR" reaches else, so its local option stays visible but unregistered.
        when (currencyCode) {

            // use only government tax
            "GBP" -> {
                governmentTaxTitle.set(context.resources.getString(R.string.registered_for_VAT))
            }
            "AUD", "ZAR", "INR" -> {
                governmentTaxTitle.set(context.resources.getString(R.string.registered_for_government_tax))
            }

            // use both government and local taxes
            "CAD" -> {
                governmentTaxTitle.set(context.resources.getString(R.string.registered_for_government_tax))
                localTaxTitle.set(context.resources.getString(R.string.registered_for_provincial_tax))
            }
            "USD" -> {
                governmentTaxTitle.set(context.resources.getString(R.string.registered_for_state_tax))
                localTaxTitle.set(context.resources.getString(R.string.registered_for_local_taxes))
            }
            else -> {
                localTaxRegistered.set(false)
                governmentTaxTitle.set(context.resources.getString(R.string.registered_for_government_tax))
                localTaxTitle.set(context.resources.getString(R.string.registered_for_local_country_provincial_tax))
            }
        }
        // Applied last, so it overrides every branch; this is the only place where
        // governmentTaxRegistered changes.
        if (forceUnregistered) {
            localTaxRegistered.set(false)
            governmentTaxRegistered.set(false)
        }
    }

    /**
     * AUD, GBP, INR and ZAR have no local tax; any other code counts as available.
     */
    fun isLocalTaxAvailable(currencyCode: String) = when (currencyCode) {
        "AUD", "GBP", "INR", "ZAR" -> false
        else -> true
    }
}
