/*
 * Queries device state (network, GPS and running services) and shows or hides the soft keyboard.
 * The system services are fetched through ContextCompat or the UtilsR application context.
 */
package com.mobile.support.core

import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

@Suppress("unused")
object SystemUtilsR {
    /**
     * Reads activeNetworkInfo and returns true only when a network is both present and connected.
     */
    fun isConnected(): Boolean {
        val objNetworkInfo = ContextCompat.getSystemService(UtilsR.context, ConnectivityManager::class.java)?.activeNetworkInfo
        return objNetworkInfo != null && objNetworkInfo.isConnected
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    fun hideSoftInput(activity: AppCompatActivity) {
        val view: View? = activity.currentFocus
        if (view != null) {
            val inputManager = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
            inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Makes the field focusable and gives it focus before forcing the keyboard open with
     * SHOW_FORCED.
     */
    fun showSoftInput(edit: EditText) {
        edit.isFocusable = true
        edit.isFocusableInTouchMode = true
        edit.requestFocus()
        val inputManager = ContextCompat.getSystemService(UtilsR.context, InputMethodManager::class.java)
        inputManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    val isGpsEnabled: Boolean
        get() {
            val service = UtilsR.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return service.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    @Suppress("DEPRECATION")
    @Deprecated(level = DeprecationLevel.WARNING, message = "Detracted in Oreo")
    fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val activityManager = UtilsR.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans every running service that ActivityManager reports and matches on the fully
        // qualified class name.
        return activityManager.getRunningServices(Integer.MAX_VALUE).any { serviceClass.name == it.service.className }
    }
}
