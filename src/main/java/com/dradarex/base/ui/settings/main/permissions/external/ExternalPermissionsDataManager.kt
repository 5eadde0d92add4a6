/*
 * Supplies the permission list for the current business by reading the local permissions database.
 * The suspending fetch wraps that same cached read, so both paths return identical data. The
 * database and session are resolved lazily through Koin on first use.
 */
package com.dradarex.base.ui.settings.main.permissions.external

import com.app.data.Result
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permission.PermissionView
import com.dradarex.base.ui.settings.main.permissions.PermissionsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExternalPermissionsDataManager : DataManager<DeveloperOptionsScreenViewItem, PermissionsData>, KoinComponent {

    private val permissionsDatabase: PermissionsDatabase by inject()
    private val session: Session by inject()

    override fun cachedData(): PermissionsData {
        // Reads permissions for the current business, and the !! throws if the business has no id.
        // Each permission is wrapped as a view with its first flag set to true.
        val permissions: List<PermissionView> = permissionsDatabase
            .getPermissions(session.currentBusiness.id!!)
            .map { PermissionView(true, it) }
        return PermissionsData(permissions)
    }

    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<PermissionsData> {
        // forceRefresh and page are ignored, so every call returns the database contents wrapped
        // in Result.Ok. The read runs on the IO dispatcher, which keeps the query off the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            Result.Ok(cachedData())
        }
    }
}
