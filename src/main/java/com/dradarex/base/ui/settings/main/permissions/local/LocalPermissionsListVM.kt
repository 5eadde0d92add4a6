/*
 * Backs the local permissions screen by putting two control rows ahead of the loaded permission
 * rows and writing permission changes for the current business to the developer permissions
 * database. The override flag is kept in DeveloperOptionsStorage, while select all and clear all
 * write the stored permissions and then reload the list.
 */
package com.dradarex.base.ui.settings.main.permissions.local

import androidx.core.content.ContextCompat
import com.app.data.database.DeveloperPermissionsDatabase
import com.app.data.database.Permission
import com.app.data.entity.user.BusinessPermissionsEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permissions.DeveloperModeStatus
import com.dradarex.base.ui.settings.main.permissions.PermissionsData
import com.dradarex.base.ui.settings.main.permissions.ToggleOptions
import org.koin.core.component.inject

class LocalPermissionsListVM : SimpleListVM<DeveloperOptionsScreenViewItem, PermissionsData>() {
    private val permissionsDatabase: DeveloperPermissionsDatabase by inject()

    init {
        contentBackground.value = ContextCompat.getColor(App.appCtx(), R.color.white)
    }

    override fun prepareData(data: PermissionsData?): PermissionsData? {
        data ?: return null
        val all = data.items.toMutableList()

        val toggleOptionIndex = 0
        val developerModeIndex = 1

        // ToggleOptions is inserted first so that DeveloperModeStatus lands at index 1. With three
        // permission rows the list grows to five items, and the first permission moves to index 2.
        all.add(toggleOptionIndex, ToggleOptions)
        all.add(developerModeIndex, DeveloperModeStatus(overridePermissions()))

        return PermissionsData(all)
    }

    fun selectPermission(permission: Permission, isChecked: Boolean) {
        // Only this one permission is added or removed, and the list is not reloaded.
        if (isChecked) {
            val value = session.currentBusiness.id!!
            permissionsDatabase.addPermission(value, permission)
            return
        }
        val value = session.currentBusiness.id!!
        permissionsDatabase.removePermission(value, permission)
    }

    fun overridePermissions() = DeveloperOptionsStorage.overridePermissions()
    fun setOverridePermissions(enabled: Boolean) {
        DeveloperOptionsStorage.setOverridePermissions(enabled)
    }

    fun selectAllPermissions() {
        val value = session.currentBusiness.id!!
        // This takes every Permission value, not only the supported ones shown as rows, and stores
        // them as one entity for the current business.
        val permissions = Permission.values().map { it.name }
        permissionsDatabase.setPermissions(listOf(BusinessPermissionsEntity(value, permissions)))
        fetchItems(true)
    }

    fun clearAllPermissions() {
        // An empty list is passed with no business id, and then fetchItems(true) reloads the rows.
        permissionsDatabase.setPermissions(listOf())
        fetchItems(true)
    }
}
