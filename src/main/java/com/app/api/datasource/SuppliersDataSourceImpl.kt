/*
 * Adapts SupplierApi calls to the SuppliersDataSource contract for one business, identified by
 * businessId on every call. Each method awaits a single API call through awaitResult. Add, edit
 * and fetch unwrap the response body into the Ok payload and rebuild every known error variant
 * with its same fields. The container and removal methods pass the awaited result through
 * untouched. No state is kept between calls, so the methods can be called in any order.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.SupplierApi
import com.app.data.Result
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.supplier.SendSupplierRequest
import com.app.data.entity.supplier.SuppliersDataEntity
import com.app.data.source.SuppliersDataSource

class SuppliersDataSourceImpl(private val supplierApi: SupplierApi) : SuppliersDataSource {

    /**
     * Ok carries the body's data, asserted non-null, so a missing data throws
     * NullPointerException. Error variants are copied field by field, and any other Result subtype
     * throws IllegalArgumentException.
     */
    override suspend fun addSupplier(
        businessId: String,
        supplier: SendSupplierRequest
    ) = when (val res = supplierApi.addSupplier(businessId, supplier).awaitResult()) {
        is Result.Ok -> Result.Ok(res.value.data!!)
        is Result.ApiError -> Result.ApiError(res.code, res.errorsMessages, res.message)
        is Result.NetworkError -> Result.NetworkError(res.exception)
        is Result.Error -> Result.Error(res.exception)
        is Result.RefreshTokenError -> Result.RefreshTokenError(res.exception)
        is Result.UnauthorizedError -> Result.UnauthorizedError(res.exception)
        is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(res.exception)
        else -> throw IllegalArgumentException("Incorrect type")
    }

    /**
     * The API takes supplierId before the request body, unlike this method's parameter order.
     */
    override suspend fun editSupplier(
        businessId: String,
        supplier: SendSupplierRequest,
        supplierId: String
    ) = when (val res = supplierApi.editSupplier(businessId, supplierId, supplier).awaitResult()) {
        is Result.Ok -> Result.Ok(res.value.data!!)
        is Result.ApiError -> Result.ApiError(res.code, res.errorsMessages, res.message)
        is Result.NetworkError -> Result.NetworkError(res.exception)
        is Result.Error -> Result.Error(res.exception)
        is Result.RefreshTokenError -> Result.RefreshTokenError(res.exception)
        is Result.UnauthorizedError -> Result.UnauthorizedError(res.exception)
        is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(res.exception)
        else -> throw IllegalArgumentException("Incorrect type")
    }

    /**
     * Container calls return the API result type unchanged, without unwrapping data.
     */
    override suspend fun addSuppliersContainer(
        businessId: String,
        group: GroupRequest
    ) = supplierApi.addSuppliersContainer(businessId, group).awaitResult()


    override suspend fun editSuppliersContainer(
        businessId: String,
        group: GroupRequest
    ) = supplierApi.editSuppliersContainer(businessId, group).awaitResult()


    override suspend fun removeContainer(
        businessId: String,
        containerId: String
    ) = supplierApi.removeSupplierContainer(businessId, containerId).awaitResult()


    /**
     * Maps to the API's deleteSupplier call, with its result returned as is.
     */
    override suspend fun removeSupplier(
        businessId: String,
        supplierId: String
    ) = supplierApi.deleteSupplier(businessId, supplierId).awaitResult()


    /**
     * Ok combines the response's top-level permissions with the suppliers and containers inside
     * data into one SuppliersDataEntity. Because data is asserted non-null, a response without
     * data throws NullPointerException. Error cases are rebuilt as in addSupplier.
     */
    override suspend fun fetchSuppliers(businessId: String): Result<SuppliersDataEntity> =
        when (val res = supplierApi.fetchSuppliers(businessId).awaitResult()) {
            is Result.Ok -> Result.Ok(
                SuppliersDataEntity(
                    res.value.permissions,
                    res.value.data!!.suppliers,
                    res.value.data!!.containers
                )
            )
            is Result.ApiError -> Result.ApiError(res.code, res.errorsMessages, res.message)
            is Result.NetworkError -> Result.NetworkError(res.exception)
            is Result.Error -> Result.Error(res.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(res.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(res.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(res.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }

}
