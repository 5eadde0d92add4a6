package com.dradarex.base.ui.settings

import android.content.Context
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test support: Robolectric has no permission-controller service to bind, so the platform's
 * revokeSelfPermissionsOnKill (which the log-out path calls on Android 13+) would crash there.
 * The revocation only takes effect when the process dies, which a test never sees; it is recorded.
 */
@Implements(className = "android.permission.PermissionControllerManager", minSdk = 33, isInAndroidSdk = false)
class RevokeOnKillShadow {
    /** The real one looks for the permission-controller package, which Robolectric does not install. */
    @Implementation
    fun __constructor__(context: Context, handler: Handler) {
    }

    @Implementation
    fun revokeSelfPermissionsOnKill(packageName: String, permissions: List<String>) {
        revoked += permissions
    }

    companion object {
        val revoked = mutableListOf<String>()
    }
}
