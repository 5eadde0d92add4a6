/*
 * Extends PermissionsDatabase with adding or removing one Permission at a time for a business id.
 */
package com.app.data.database

interface DeveloperPermissionsDatabase : PermissionsDatabase {
    fun addPermission(businessId: String, permission: Permission)
    fun removePermission(businessId: String, permission: Permission)
}
