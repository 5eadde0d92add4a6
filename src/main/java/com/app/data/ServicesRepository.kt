/*
 * Contract for a business's services: a paged fetch, synchronous access to already-fetched data
 * and a page count, single-item create, read, edit and delete, and a price lookup for a quantity.
 * Writes return the saved ServiceEntity, and removal returns Result<Any>.
 */
package com.app.data

import com.app.data.entity.service.SendServiceRequest
import com.app.data.entity.service.ServiceEntity
import com.app.data.entity.service.ServiceQuantityEntity
import com.app.data.entity.stock.SendQuantityForPriceRequest

interface ServicesRepository {
    /**
     * forceRefresh, perPage and showFields have defaults, so callers must pass only businessId and
     * page.
     */
    suspend fun fetchServices(businessId: String, forceRefresh: Boolean = false, page: Int, perPage: Int? = null, showFields: String? = null): Result<List<ServiceEntity>>
    fun clear()

    /**
     * Not a suspend function, unlike the fetch, so it can be read from non-coroutine code.
     */
    fun cachedServices(): List<ServiceEntity>

    fun pagesServices(): Int
    suspend fun getService(businessId: String, serviceId: String): Result<ServiceEntity>
    suspend fun addService(businessId: String, serviceRequest: SendServiceRequest): Result<ServiceEntity>
    suspend fun removeService(businessId: String, serviceId: String): Result<Any>

    /**
     * The serviceId comes last here, after the request, unlike editStock.
     */
    suspend fun editService(businessId: String, serviceRequest: SendServiceRequest, serviceId: String): Result<ServiceEntity>

    /**
     * Returns a ServiceQuantityEntity for the given quantity request.
     */
    suspend fun fetchPriceForQuantity(
        businessId: String,
        serviceId: String,
        quantityRequest: SendQuantityForPriceRequest
    ): Result<ServiceQuantityEntity>
}
