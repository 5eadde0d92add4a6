/*
 * Supplies the supplier groups screen with data, building its list from the suppliers repository's
 * cached suppliers. fetchData asks the repository to fetch suppliers for the current business on
 * the IO dispatcher, and on success it rebuilds the list through cachedData instead of reading the
 * response. So the list only shows new data once that fetch has finished. removeItem deletes a
 * group through removeContainer and hands back the removed item. Both calls turn every listed
 * error result into an error via toErrorResult.
 */
package com.dradarex.base.ui.main.setup.supplier.group

import com.app.data.Result
import com.app.data.SuppliersRepository
import com.app.data.toErrorResult
import com.app.data.database.Session
import com.app.data.entity.customer.GroupEntity
import com.dradarex.base.ui.main.setup.group.BaseGroupsDataManager
import com.dradarex.base.ui.main.setup.group.GroupViewItem
import com.dradarex.base.ui.main.setup.group.GroupsData
import com.dradarex.base.ui.main.setup.group.GroupsScreenViewItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SupplierGroupsDataManager : BaseGroupsDataManager(), KoinComponent {
    private val session: Session by inject()
    private val suppliersRepository: SuppliersRepository by inject()

    /**
     * Returns an empty list when there are no cached suppliers or no groups. For example, groups A
     * (inactive), C (active) and B (active) come out as B, C, A.
     */
    override fun cachedData(): GroupsData {
        // Active groups first, then alphabetically by name
        return GroupsData(
            suppliersRepository.cachedSuppliers()?.groups?.map {
                return@map mapFromEntity(it)
            }?.sortedWith(compareByDescending<GroupViewItem> { it.isActive }.thenBy { it.name }) ?: listOf()
        )
    }

    /**
     * Display name and name both hold the group name; a null isActive counts as active, so such groups
     * sort with the active ones.
     */
    private fun mapFromEntity(entity: GroupEntity): GroupViewItem {
        return GroupViewItem(
            displayName = entity.name,
            name = entity.name,
            id = entity.id.toString(),
            isActive = entity.isActive ?: true
        )
    }

    /**
     * Requires the current business to have an id; the `!!` throws otherwise. Only forceRefresh is
     * passed on to the repository, and page is not.
     */
    override suspend fun fetchData(
        forceRefresh: Boolean,
        page: Int
    ): Result<GroupsData> {
        return withContext(Dispatchers.IO) {
            val result =
                suppliersRepository.fetchSuppliers(session.currentBusiness.id!!, forceRefresh)
            when (result) {
                is Result.Ok -> {
                    // The Ok payload is not used. The returned list is read back through
                    // cachedData, so it reflects whatever the repository holds in its cache.
                    Result.Ok(cachedData())
                }
                is Result.ApiError -> result.toErrorResult()
                is Result.NetworkError -> result.toErrorResult()
                is Result.Error -> result.toErrorResult()
                is Result.RefreshTokenError -> result.toErrorResult()
                is Result.UnauthorizedError -> result.toErrorResult()
                is Result.ResourceForbiddenError -> result.toErrorResult()
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    /**
     * itemToRemove must be a GroupViewItem, or the cast throws. Position is not used.
     */
    override suspend fun removeItem(
        itemToRemove: GroupsScreenViewItem,
        position: Int
    ): Result<GroupViewItem> {
        return withContext(Dispatchers.IO) {
            val result =
                suppliersRepository.removeContainer(
                    session.currentBusiness.id!!,
                    (itemToRemove as GroupViewItem).id
                )
            when (result) {
                is Result.Ok -> {
                    // The same item that was passed in comes back on success.
                    Result.Ok(itemToRemove)
                }
                is Result.ApiError -> result.toErrorResult()
                is Result.NetworkError -> result.toErrorResult()
                is Result.Error -> result.toErrorResult()
                is Result.RefreshTokenError -> result.toErrorResult()
                is Result.UnauthorizedError -> result.toErrorResult()
                is Result.ResourceForbiddenError -> result.toErrorResult()
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    /**
     * Data counts as empty when it has no items.
     */
    override fun isEmpty(data: GroupsData): Boolean {
        return data.items.isEmpty()
    }
}
