/*
 * Gives Koin a NetworkCheck that reports whether the device's active network, found through the
 * system ConnectivityManager, is connected.
 */
package com.dradarex.base.di

import android.content.Context
import android.net.ConnectivityManager
import com.app.api.network.NetworkCheck
import com.dradarex.base.app.App
import org.koin.core.definition.Definition

internal val NetworkCheckDefinition: Definition<NetworkCheck> = {
    object : NetworkCheck {
        val connectivityManager =
            App.appCtx().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        override fun isOnline(): Boolean {
            // With no active network, activeNetworkInfo is null and the result is false.
            return connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }
}
