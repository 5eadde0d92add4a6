/*
 * Loads and removes customer groups for the current business through CustomersRepository, running
 * each call on Dispatchers.IO. Every listed failure variant is copied into a result of the type
 * the group screens expect. The session and repository come from Koin. A successful removal
 * returns the removed GroupViewItem itself. isEmpty checks only the item list of whatever
 * GroupsData it is given.
 */
package com.dradarex.base.ui.main.setup.customer.group

import com.app.data.CustomersRepository
import com.app.data.Result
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

class CustomerGroupsDataManager : BaseGroupsDataManager(), KoinComponent {

    /**
     * Both dependencies are injected lazily by Koin, so they are resolved on first access inside
     * fetchData or removeItem.
     */
    private val session: Session by inject()
    private val customersRepository: CustomersRepository by inject()

    /**
     * Each call builds a new empty GroupsData; no stored state is behind it.
     */
    override fun cachedData(): GroupsData {
        return GroupsData(emptyList())
    }

    /**
     * displayName is filled from the name. A null isActive counts as active.
     */
    private fun mapFromEntity(entity: GroupEntity): GroupViewItem {
        return GroupViewItem(
            name = entity.name,
            displayName = entity.name,
            id = entity.id.toString(),
            isActive = entity.isActive ?: true
        )
    }

    /**
     * forceRefresh and page are passed straight to fetchCustomers. currentBusiness.id must be set,
     * or the !! throws NullPointerException before any request is made.
     */
    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<GroupsData> =
        withContext(Dispatchers.IO) {
            // isActive is passed as null, so this call supplies no activity filter value.
            val fetchDataResult = customersRepository.fetchCustomers(
                session.currentBusiness.id!!,
                forceRefresh,
                page,
                isActive = null
            )
            // Each error variant is rebuilt from its own fields rather than returned as it is,
            // because the declared return type is Result<GroupsData>. For example, an ApiError
            // keeps its code, errorsMessages and message.
            return@withContext when (fetchDataResult) {
                is Result.Ok -> {
                    // The fetched list is not mapped; the cached data is returned instead
                    Result.Ok(cachedData())
                }
                is Result.ApiError -> {
                    Result.ApiError(
                        fetchDataResult.code,
                        fetchDataResult.errorsMessages,
                        fetchDataResult.message
                    )
                }
                is Result.NetworkError -> {
                    Result.NetworkError(fetchDataResult.exception)
                }
                is Result.Error -> {
                    Result.Error(fetchDataResult.exception)
                }
                is Result.RefreshTokenError -> {
                    Result.RefreshTokenError(fetchDataResult.exception)
                }
                is Result.UnauthorizedError -> {
                    Result.UnauthorizedError(fetchDataResult.exception)
                }
                is Result.ResourceForbiddenError -> {
                    Result.ResourceForbiddenError(fetchDataResult.exception)
                }
                else -> {
                    // Any Result subtype not listed above ends the call with
                    // IllegalArgumentException instead of returning a result.
                    throw IllegalArgumentException("Incorrect type")
                }

            }
        }

    /**
     * itemToRemove must be a GroupViewItem. Any other GroupsScreenViewItem makes the cast throw
     * ClassCastException before the repository is called.
     */
    override suspend fun removeItem(
        itemToRemove: GroupsScreenViewItem,
        position: Int
    ): Result<GroupViewItem> =
        withContext(Dispatchers.IO) {
            val removeResult = customersRepository.removeContainer(
                session.currentBusiness.id!!,
                (itemToRemove as GroupViewItem).id
            )
            return@withContext when (removeResult) {
                is Result.Ok -> {
                    // The repository's Ok payload is not used; the caller gets back the same item
                    // it asked to remove.
                    Result.Ok(itemToRemove as GroupViewItem)
                }
                is Result.ApiError -> {
                    Result.ApiError(
                        removeResult.code,
                        removeResult.errorsMessages,
                        removeResult.message
                    )
                }
                is Result.NetworkError -> {
                    Result.NetworkError(removeResult.exception)
                }
                is Result.Error -> {
                    Result.Error(removeResult.exception)
                }
                is Result.RefreshTokenError -> {
                    Result.RefreshTokenError(removeResult.exception)
                }
                is Result.UnauthorizedError -> {
                    Result.UnauthorizedError(removeResult.exception)
                }
                is Result.ResourceForbiddenError -> {
                    Result.ResourceForbiddenError(removeResult.exception)
                }
                else -> {
                    throw IllegalArgumentException("Incorrect type")
                }

            }
        }

    /**
     * Returns true only when the items list has no entries.
     */
    override fun isEmpty(data: GroupsData): Boolean {
        return data.items.isEmpty()
    }
}
