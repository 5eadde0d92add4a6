/*
 * Forces English resources in every activity that extends it, whatever the device language, by
 * swapping the base context in attachBaseContext.
 */
package com.dradarex.base.app.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

abstract class BaseLocaleActivity : AppCompatActivity() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(updateBaseContextLocale(base))
    }

    private fun updateBaseContextLocale(context: Context): Context {
        val locale = Locale.ENGLISH
        // The JVM default is set as well, so Locale-dependent formatting matches the English
        // resources.
        Locale.setDefault(locale)

        // Only API levels above N take the new path. N itself uses the legacy path, which changes
        // the shared Resources configuration in place and returns the same context.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            updateResourcesLocale(context, locale)
        } else {
            updateResourcesLocaleLegacy(context, locale)
        }
    }

    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)

        return context.createConfigurationContext(configuration)
    }

    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources

        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context

    }
}
