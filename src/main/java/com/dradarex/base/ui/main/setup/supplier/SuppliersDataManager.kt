/*
 * Turns supplier data from the repository into list-screen view items, and removes suppliers.
 * Cached and fetched entities both pass through mapFromEntity, which makes SupplierView items from
 * suppliers and container items from groups. The session and repository are resolved lazily with
 * Koin's inject. Fetch and remove run on the IO dispatcher and need the current business to have
 * an id.
 */
package com.dradarex.base.ui.main.setup.supplier

import com.app.data.Result
import com.app.data.SuppliersRepository
import com.app.data.database.Session
import com.app.data.entity.customer.GroupEntity
import com.app.data.entity.supplier.SupplierEntity
import com.app.data.entity.supplier.SuppliersDataEntity
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierContainerViewItem
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import com.dradarex.base.ui.main.setup.supplier.viewitem.SuppliersScreenViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

open class SuppliersDataManager : DataManager<SuppliersScreenViewItem, SuppliersData> {
    val session by inject<Session>()
    private val suppliersRepository by inject<SuppliersRepository>()

    override fun cachedData(): SuppliersData? = mapFromEntity(suppliersRepository.cachedSuppliers())

    /**
     * A null entity gives null, and a null groups list gives an empty container list.
     */
    fun mapFromEntity(data: SuppliersDataEntity?): SuppliersData? {
        return data?.run {
            SuppliersData(
                suppliers.map { mapFromSupplierEntity(it) },
                groups?.map { mapFromGroupEntity(it)!! } ?: emptyList()
            )
        }
    }

    /**
     * A null email becomes an empty string, the balance is split into amount and currency code,
     * and a missing container leaves containerView null.
     */
    private fun mapFromSupplierEntity(supplier: SupplierEntity): SupplierView {
        return SupplierView(
            id = supplier.id,
            isActive = supplier.isActive,
            name = supplier.name,
            email = supplier.email.orEmpty(),
            balance = supplier.balance.amount,
            currencyCode = supplier.balance.currency,
            containerView = mapFromGroupEntity(supplier.container)
        )
    }

    /**
     * The group's name fills both displayName and name, and its numeric id is stored as a string.
     */
    private fun mapFromGroupEntity(group: GroupEntity?): SupplierContainerViewItem? = group?.run {
        SupplierContainerViewItem(
            displayName = name,
            name = name,
            id = id.toString(),
            isActive = isActive!!
        )
    }

    /**
     * Data with no suppliers but one group still counts as non-empty.
     */
    override fun isEmpty(data: SuppliersData): Boolean = data.run {
        items.isEmpty() && containers.isEmpty()
    }

    /**
     * forceRefresh goes to the repository unchanged, and the entity is mapped inside the Result.
     */
    override suspend fun fetchData(forceRefresh: Boolean, page: Int): Result<SuppliersData> {
        return withContext(Dispatchers.IO) {
            suppliersRepository.fetchSuppliers(
                session.currentBusiness.id!!,
                forceRefresh
            ).map {
                mapFromEntity(it)!!
            }
        }
    }

    /**
     * The item must be a SupplierView, or the cast throws. On success the same item is returned.
     */
    override suspend fun removeItem(itemToRemove: SuppliersScreenViewItem, position: Int): Result<SupplierView> {
        return withContext(Dispatchers.IO) {
            suppliersRepository.removeSupplier(
                session.currentBusiness.id!!, (itemToRemove as SupplierView).id
            ).map {
                itemToRemove
            }
        }
    }
}
