// Stand-in for the push-notification SDK (com.wonderpush:wonderpush-android-sdk), which no registry
// serves here. Only the members the app calls: it keeps the user id the app sets and gives this
// installation one id, generated on first use.
package com.wonderpush.sdk

import java.util.UUID

object WonderPush {

    private var userId: String? = null
    private var installationId: String? = null

    @JvmStatic
    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @JvmStatic
    @Synchronized
    fun getInstallationId(): String? {
        if (installationId == null) installationId = UUID.randomUUID().toString()
        return installationId
    }
}
