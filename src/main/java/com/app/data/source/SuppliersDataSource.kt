/*
 * Declares suspend calls that manage a business's suppliers and the containers that group them,
 * each wrapped in Result.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.supplier.SendSupplierRequest
import com.app.data.entity.supplier.SupplierEntity
import com.app.data.entity.supplier.SuppliersDataEntity

interface SuppliersDataSource {
    suspend fun fetchSuppliers(businessId: String): Result<SuppliersDataEntity>
    suspend fun addSupplier(businessId: String, supplier: SendSupplierRequest): Result<SupplierEntity>
    suspend fun removeSupplier(businessId: String, supplierId: String): Result<Any> // any=undefined
    /**
     * The request body comes before supplierId, so positional arguments must keep this order.
     */
    suspend fun editSupplier(businessId: String, supplier: SendSupplierRequest, supplierId: String): Result<SupplierEntity>
    /**
     * Container calls reuse GroupRequest from the customer package.
     */
    suspend fun addSuppliersContainer(businessId: String, group: GroupRequest): Result<Any>
    /**
     * Takes no separate container id, unlike removeContainer, so any id must travel inside the
     * GroupRequest.
     */
    suspend fun editSuppliersContainer(businessId: String, group: GroupRequest): Result<Any>
    suspend fun removeContainer(businessId: String, containerId: String): Result<Any>
}
