package com.prashantsolanki.secureprefmanager

import android.content.Context

/**
 * Stand-in for the SecurePrefManager library's initializer (not served by any registry here).
 * Names the SharedPreferences file that [SecurePrefManager] stores in; the encryption flag is
 * accepted, values are stored unencrypted.
 */
class SecurePrefManagerInit private constructor() {

    class Initializer(private val context: Context) {

        fun useEncryption(use: Boolean) = this

        fun initialize() {
            context.applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        }
    }

    companion object {
        internal const val fileName = "secure_pref_manager"
    }
}
