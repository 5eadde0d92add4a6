/*
 * Declares what an implementation must report about the running device and its network identity.
 */
package com.app.data.cache

interface Device {

    fun localIPAddresses(): List<String>

    fun timezone(): String

    fun userAgent(): String

    fun windowSize(): WindowSize

    fun macAddress(): String

    fun deviceId(): String

    fun vendorVersion(): String

}
