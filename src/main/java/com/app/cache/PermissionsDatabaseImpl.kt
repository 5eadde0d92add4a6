/*
 * Keeps a list of business permission entries in a BaseDatabase under one fixed key, replaces the
 * whole list on each set, and for a given business id returns the Permission values its entries
 * name.
 */
package com.app.cache

import android.content.Context
import com.app.data.database.Permission
import com.app.data.database.PermissionsDatabase
import com.app.data.entity.user.BusinessPermissionsEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The business permissions the server sent last, stored under the "permissions" key.
 */
class PermissionsDatabaseImpl(
    private val context: Context
) : PermissionsDatabase {

    companion object {
        private const val PERMISSIONS_KEY = "permissions"
    }

    private val database = object : BaseDatabase<BusinessPermissionsEntity>(context, PERMISSIONS_KEY) {
        override fun fromJson(json: String): List<BusinessPermissionsEntity> {
            // The TypeToken keeps the element type, which Gson needs to build
            // BusinessPermissionsEntity items instead of untyped maps.
            val listType = object : TypeToken<List<BusinessPermissionsEntity>>() {}.type
            return Gson().fromJson(json, listType)
        }
    }

    /**
     * Gathers from every stored entry with a matching businessId, skips names getByName maps to
     * null, and keeps repeats when entries share an id.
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

    override fun setPermissions(permissions: List<BusinessPermissionsEntity>) {
        database.setRecords(ArrayList(permissions))
    }

    override fun clear() = database.clear()
}
