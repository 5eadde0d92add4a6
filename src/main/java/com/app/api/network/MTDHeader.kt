/*
 * Holds header names as compile-time string constants, so they can serve as header map keys or
 * appear in annotations.
 */
package com.app.api.network

/**
 * Fraud prevention request header names.
 */
object MTDHeader {

    /**
     * These two stand apart from the device data group below.
     */
    const val TIMEZONE = "Gov-Client-Timezone"
    const val VENDOR_VERSION = "Gov-Vendor-Version"

    // Device data headers
    const val CLIENT_SCREENS = "Gov-Client-Screens"
    const val DEVICE_ID = "Gov-Client-Device-ID"
    const val LOCAL_IPS = "Gov-Client-Local-IPs"
    const val MAC_ADDRESSES = "Gov-Client-MAC-Addresses"
    const val WINDOW_SIZE = "Gov-Client-Window-Size"
    const val USER_AGENT = "Gov-Client-User-Agent"
    const val USER_ID = "Gov-Client-User-IDs"
}
