package com.dradarex.base.controllers.permission

import com.app.data.database.DeveloperPermissionsDatabase
import com.app.data.database.Permission
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PermissionController : KoinComponent {

    private val externalPermissionsDatabase by inject<PermissionsDatabase>()
    private val developerPermissionsDatabase by inject<DeveloperPermissionsDatabase>()
    private val session by inject<Session>()

    /**
     * Re-read on each access, so toggling the developer override switches databases at once.
     */
    private val permissionsDatabase: PermissionsDatabase get() {
        return if (DeveloperOptionsStorage.overridePermissions()) {
            developerPermissionsDatabase
        } else {
            externalPermissionsDatabase
        }
    }

    /**
     * The default id is read on each call and throws when null. Matching is by reference identity,
     * so only the same Permission instance counts.
     */
    fun hasAccess(permission: Permission, businessId: String? = session.currentBusiness.id!!): Boolean {
        return permissionsDatabase.getPermissions(businessId ?: session.currentBusiness.id!!).any { it === permission }
    }
}
