/*
 * Saves the chosen Theme as Gson JSON in SecurePrefManager under one key. When nothing is stored,
 * DARK_BLUE is serialized as the default, so stored and default values take the same fromJson
 * path.
 */
package com.app.cache

import android.content.Context

import com.app.data.database.ThemeResolver
import com.app.data.entity.Theme
import com.google.gson.Gson
import com.prashantsolanki.secureprefmanager.SecurePrefManager

private const val THEME_KEY = "theme_key"

class ThemeResolverImpl(private val context: Context) : ThemeResolver {

    /**
     * A custom getter re-evaluates with(context) on every access instead of holding the manager in
     * a field.
     */
    private val prefs: SecurePrefManager
        get() = SecurePrefManager.with(context)

    override fun getTheme(): Theme {
        val json = prefs.get(THEME_KEY).defaultValue(Gson().toJson(Theme.DARK_BLUE)).go()
        return Gson().fromJson(json, Theme::class.java)
    }

    override fun setTheme(theme: Theme) {
        prefs.set(THEME_KEY).value(Gson().toJson(theme)).go()
    }
}
