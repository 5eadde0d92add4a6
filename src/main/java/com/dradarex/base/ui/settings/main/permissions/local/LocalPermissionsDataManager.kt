/*
 * Builds the permission rows for the local permissions screen from the developer permissions
 * database. Each supported permission is marked on when the stored permissions for the current
 * business contain it, and fetchData runs the same read on the IO dispatcher and always returns
 * success.
 */
package com.dradarex.base.ui.settings.main.permissions.local

import com.app.data.Result
import com.app.data.database.DeveloperPermissionsDatabase
import com.app.data.database.Permission
import com.app.data.database.Session
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permission.PermissionView
import com.dradarex.base.ui.settings.main.permissions.PermissionsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocalPermissionsDataManager : DataManager<DeveloperOptionsScreenViewItem, PermissionsData>, KoinComponent {
    private val permissionsDatabase: DeveloperPermissionsDatabase by inject()
    private val session: Session by inject()

    override fun cachedData(): PermissionsData {
        val items = Permission.supportedValues().map { permissionLabel ->
            val value = session.currentBusiness.id!!
            val containsPermission =
                    permissionsDatabase.getPermissions(value).contains(permissionLabel)
            return@map PermissionView(containsPermission, permissionLabel)
        }
        return PermissionsData(items)
    }

    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<PermissionsData> {
        return withContext(Dispatchers.IO) {
            // forceRefresh and page are not used, so every call yields the same full list.
            Result.Ok(cachedData())
        }
    }
}
