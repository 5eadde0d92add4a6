/*
 * Keeps per-business developer permissions in secure preferences as a list of entries that pair a
 * business id with permission names. Reads turn the names back into Permission values. Adds and
 * removes read the current set, change it and write the whole list back through setPermissions,
 * which replaces both the stored value and the memory cache.
 */
package com.app.cache

import android.content.Context
import com.app.data.database.DeveloperPermissionsDatabase
import com.app.data.database.Permission
import com.app.data.entity.user.BusinessPermissionsEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DeveloperPermissionsDatabaseImpl(
    private val context: Context
) : DeveloperPermissionsDatabase {

    companion object {
        private const val PERMISSIONS_KEY = "developer_permissions"
    }

    private val database = object : BaseDatabase<BusinessPermissionsEntity>(context, PERMISSIONS_KEY) {
        override fun fromJson(json: String): List<BusinessPermissionsEntity> {
            val listType = object : TypeToken<List<BusinessPermissionsEntity>>() {}.type
            return Gson().fromJson(json, listType)
        }
    }

    /**
     * Merges the permissions of every entry with this id. Names for which Permission.getByName
     * returns null are dropped, and an unknown id gives an empty list.
     */
    override fun getPermissions(businessId: String): ArrayList<Permission> {
        val permissions: MutableList<Permission> = mutableListOf()
        database.getRecords().forEach {
            if (it.businessId == businessId) {
                permissions.addAll(
                    it.permissions.mapNotNull { p -> Permission.getByName(p) }
                )
            }
        }
        return ArrayList(permissions)
    }

    override fun addPermission(
        businessId: String,
        permission: Permission
    ) {
        // Read existing permissions by businessId
        val permissions = getPermissions(businessId)

        // Check if permission already exists for business
        val index = permissions.indexOfFirst { it == permission }
        if (index == -1) {
            permissions.add(permission)
            // Rebuilds the list keeping every other business and reducing this business to one
            // entry at the end, so duplicate entries for it collapse into one.
            setPermissions(database.getRecords().filter { it.businessId != businessId } + listOf(BusinessPermissionsEntity(
                businessId = businessId,
                permissions = permissions.map { it.name }
            )))
        }
    }

    override fun removePermission(
        businessId: String,
        permission: Permission
    ) {
        // Read existing permissions by businessId
        val permissions = getPermissions(businessId)

        permissions.removeAll { it == permission }
        // Rewrites even when the permission was absent, and keeps the business entry when its list
        // becomes empty.
        setPermissions(
            database.getRecords().filter { it.businessId != businessId } + listOf(
                BusinessPermissionsEntity(
                    businessId = businessId,
                    permissions = permissions.map { it.name }
                )
            )
        )
    }

    override fun setPermissions(permissions: List<BusinessPermissionsEntity>) {
        database.setRecords(ArrayList(permissions))
    }

    override fun clear() = database.clear()
}
