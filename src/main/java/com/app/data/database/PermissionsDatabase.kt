/*
 * Keeps permission lists per business: setPermissions takes entities, and getPermissions returns
 * the list for one business id.
 */
package com.app.data.database

import com.app.data.entity.user.BusinessPermissionsEntity

interface PermissionsDatabase {
    fun getPermissions(businessId: String): ArrayList<Permission>
    fun setPermissions(permissions: List<BusinessPermissionsEntity>)

    fun clear()
}
