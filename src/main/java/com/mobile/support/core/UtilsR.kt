/*
 * Holds the Application and the debug flag used by the support helpers. init must be called before
 * context is read, or the lateinit app throws. Debug mode also plants a Timber DebugTree.
 */
package com.mobile.support.core

import android.app.Application
import android.content.Context

import timber.log.Timber

@Suppress("unused")
object UtilsR {
    val isAppInDebug: Boolean get() = debug

    val context: Context get() = app.applicationContext

    private var debug = false
    private lateinit var app: Application

    fun init(application: Application, debug: Boolean = false) {
        app = application
        UtilsR.debug = debug
        if (debug) Timber.plant(Timber.DebugTree())
    }
}
