/*
 * Contract for a business's suppliers and their group containers. It covers a fetch with an
 * optional forced refresh, a nullable cached copy, supplier and container create, edit and delete,
 * and synchronous lookups by id. Containers reuse the customer GroupEntity and GroupRequest types.
 */
package com.app.data

import com.app.data.entity.customer.GroupEntity
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.supplier.SendSupplierRequest
import com.app.data.entity.supplier.SupplierEntity
import com.app.data.entity.supplier.SuppliersDataEntity

interface SuppliersRepository {
    /**
     * Returns one SuppliersDataEntity, not a list, and takes no paging parameters, unlike the
     * service and stock fetches.
     */
    suspend fun fetchSuppliers(businessId: String, forceRefresh: Boolean = false): Result<SuppliersDataEntity>
    fun clear()
    /**
     * Nullable, so callers must handle the case where nothing is held.
     */
    fun cachedSuppliers(): SuppliersDataEntity?
    suspend fun addSupplier(businessId: String, supplier: SendSupplierRequest): Result<SupplierEntity>
    suspend fun removeSupplier(businessId: String, supplierId: String): Result<Any>
    suspend fun editSupplier(businessId: String, supplier: SendSupplierRequest, supplierId: String): Result<SupplierEntity>

    suspend fun addSuppliersContainer(businessId: String, group: GroupRequest): Result<Any>
    /**
     * Takes no group id parameter, so the only id available is the one inside the request.
     */
    suspend fun editSuppliersContainer(businessId: String, group: GroupRequest): Result<Any>
    suspend fun removeContainer(businessId: String, groupId: String): Result<Any>
    /**
     * Both lookups return null rather than a Result, so they report absence, never an error case.
     */
    fun getGroupById(groupId: String): GroupEntity?
    fun getSupplierById(supplierId: String): SupplierEntity?
}
