/*
 * Response entity with soft and hard Android update versions, each checked against the running
 * version as dotless text.
 */
package com.app.data.entity.user

import com.app.data.entity.BaseResponseData

class SupportedVersionsEntity(val softUpdateAndroid: String, val hardUpdateAndroid: String) : BaseResponseData {
    /**
     * Trims from the first hyphen and drops dots, so "2.3.1-beta" gives "231", hard "2.4.0" gives
     * "240", and the result is true.
     */
    fun isHardUpdateNeeded(currentVersion: String): Boolean {
        var version = currentVersion.substringBefore("-")
        version = version.replace(".", "")
        return hardUpdateVersion.compareTo(version) > 0
    }

    fun isSoftUpdateNeeded(currentVersion: String): Boolean {
        var version = currentVersion.substringBefore("-")
        version = version.replace(".", "")
        return softUpdateVersion.compareTo(version) > 0
    }

    private val hardUpdateVersion: String
        get() = hardUpdateAndroid.replace(".", "")

    private val softUpdateVersion: String
        get() = softUpdateAndroid.replace(".", "")
}
