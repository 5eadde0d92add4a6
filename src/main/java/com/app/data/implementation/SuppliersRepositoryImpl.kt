/*
 * Keeps an in-memory copy of one business's supplier and group lists in front of a remote data
 * source, and runs each source call on the IO dispatcher. fetchSuppliers fills this cache, sorts
 * it and passes any permissions on to the permissions database. Successful supplier adds, supplier
 * edits and container edits force a refetch, while a successful supplier removal trims the cached
 * list in place. The id lookups and cachedSuppliers read only the cache, so they return null until
 * a fetch succeeds or after clear.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.Result
import com.app.data.SuppliersRepository
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.entity.customer.GroupEntity
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.supplier.SendSupplierRequest
import com.app.data.entity.supplier.SupplierEntity
import com.app.data.entity.supplier.SuppliersDataEntity
import com.app.data.source.SuppliersDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuppliersRepositoryImpl(private val permissionsDatabase: PermissionsDatabase, private val supplierDataSource: SuppliersDataSource, session: Session) : BaseRepository(session), SuppliersRepository {
    /**
     * The cache is not keyed by business id, so it holds whatever the last successful fetch
     * returned, whichever business that was.
     */
    private var cachedData: SuppliersDataEntity? = null

    override fun getSupplierById(supplierId: String): SupplierEntity? {
        // Returns null when nothing is cached, the list is null, or the id is not in the
        // loaded list.
        return cachedData?.suppliers?.firstOrNull { it.id == supplierId }
    }

    override fun getGroupById(groupId: String): GroupEntity? {
        return cachedData?.groups?.firstOrNull { it.id == groupId }
    }

    override suspend fun addSupplier(businessId: String, supplier: SendSupplierRequest): Result<SupplierEntity> = withContext(Dispatchers.IO) {
        val supplierResult = supplierDataSource.addSupplier(businessId, supplier)
        when(supplierResult) {
            is Result.Ok -> {
                // The refetch result is ignored, so the caller still gets the add result if the
                // refresh fails, and the cache keeps its older lists.
                fetchSuppliers(businessId, true)
            }
            else -> {
            }
        }
        return@withContext supplierResult
    }

    /**
     * Nothing is refetched here, so the new group shows in the cache only after a later forced
     * fetch.
     */
    override suspend fun addSuppliersContainer(businessId: String, group: GroupRequest): Result<*> = withContext(Dispatchers.IO) {
        return@withContext supplierDataSource.addSuppliersContainer(businessId, group)
    }

    override suspend fun editSupplier(businessId: String, supplier: SendSupplierRequest, supplierId: String): Result<SupplierEntity> = withContext(Dispatchers.IO) {
        // Refreshes the cache as adding does, so the list and the edit form show the saved supplier.
        return@withContext supplierDataSource.editSupplier(businessId, supplier, supplierId).also { if (it is Result.Ok) fetchSuppliers(businessId, true) }
    }

    /**
     * Only the source call is wrapped here; fetchSuppliers switches to IO on its own.
     */
    override suspend fun editSuppliersContainer(businessId: String, group: GroupRequest): Result<*> {
        val groupResult = withContext(Dispatchers.IO) {
            supplierDataSource.editSuppliersContainer(businessId, group)
        }
        when(groupResult) {
            is Result.Ok -> {
                fetchSuppliers(businessId, true)
            }
            else -> {}
        }
        return groupResult
    }

    override suspend fun fetchSuppliers(businessId: String, forceRefresh: Boolean): Result<SuppliersDataEntity> =
        withContext(Dispatchers.IO) {
            // Without forceRefresh, any cached data is returned without calling the source, even
            // for a different businessId.
            if (cachedData == null || forceRefresh) {

                val suppliersResult = supplierDataSource.fetchSuppliers(businessId)

                // Because isActive sorts descending, an active "Zeta" comes before an inactive
                // "Alpha". Supplier names compare case-sensitively, so "Beta" precedes "alpha",
                // unlike the groups. A non-Ok result is returned as is and leaves the old cache in
                // place.
                when(suppliersResult) {
                    is Result.Ok -> {

                        // When permissions are null, setPermissions is not called, so stored
                        // permissions stay unchanged.
                        suppliersResult.value.permissions?.let { permissionsDatabase.setPermissions(it) }

                        // Active suppliers first, then by name; groups by name ignoring case
                        cachedData = SuppliersDataEntity(
                            suppliersResult.value.permissions,
                            suppliersResult.value.suppliers.sortedWith(
                                compareByDescending<SupplierEntity> { it.isActive }.thenBy { it.name }
                            ),
                            suppliersResult.value.groups?.sortedBy { it.name.lowercase() }
                        )

                    }
                    else -> return@withContext suppliersResult
                }

            }
            // Non-null here: either the cache was already set, or the Ok branch has just set it.
            return@withContext Result.Ok(cachedData!!)
        }

    override suspend fun removeContainer(businessId: String, groupId: String): Result<*> {
        return withContext(Dispatchers.IO) {
            // Cached groups are not touched, so a removed group stays in the cache until the next
            // forced fetch.
            return@withContext supplierDataSource.removeContainer(businessId, groupId)
        }

    }

    override suspend fun removeSupplier(businessId: String, supplierId: String): Result<*> {
        return withContext(Dispatchers.IO) {
            val res = supplierDataSource.removeSupplier(businessId, supplierId)

            when(res) {
                is Result.Ok -> {
                    // If the cache is null, the safe call skips copy and its argument entirely, so
                    // it stays null. Groups and permissions are kept as they are.
                    cachedData = cachedData?.copy(suppliers = cachedData?.suppliers?.filter { it.id != supplierId }!!)
                }
                else -> {

                }
            }

            return@withContext res
        }
    }

    override fun cachedSuppliers(): SuppliersDataEntity? {
        return cachedData
    }

    override fun clear() {
        // The next fetchSuppliers then calls the source even when forceRefresh is false.
        cachedData = null
    }

}
