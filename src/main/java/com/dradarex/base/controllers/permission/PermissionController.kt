/*
 * Answers whether the current session holds a permission for a business. Permissions come from the
 * developer database when the developer override is on, and from the external database otherwise.
 */
package com.dradarex.base.controllers.permission

import com.app.data.database.DeveloperPermissionsDatabase
import com.app.data.database.Permission
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object PermissionController : KoinComponent {

    // Resolved on each use: this object outlives a Koin restart (a new App in the same process).
    private val externalPermissionsDatabase get() = get<PermissionsDatabase>()
    private val developerPermissionsDatabase get() = get<DeveloperPermissionsDatabase>()
    private val session get() = get<Session>()

    /**
     * This is chosen again on every access, so toggling the developer override affects the next
     * hasAccess call.
     */
    private val permissionsDatabase: PermissionsDatabase get() {
        return if (DeveloperOptionsStorage.overridePermissions()) {
            developerPermissionsDatabase
        } else {
            externalPermissionsDatabase
        }
    }

    /**
     * If businessId is omitted or null, the current business id is used, and a null id there
     * throws from !!. Only the identical instance (===) counts as a match.
     */
    fun hasAccess(permission: Permission, businessId: String? = session.currentBusiness.id!!): Boolean {
        return permissionsDatabase.getPermissions(businessId ?: session.currentBusiness.id!!).any { it === permission }
    }
}
