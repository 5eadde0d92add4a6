/*
 * Connectivity check that Network.create hands to the authentication interceptor.
 */
package com.app.api.network

interface NetworkCheck {
    fun isOnline(): Boolean
}
