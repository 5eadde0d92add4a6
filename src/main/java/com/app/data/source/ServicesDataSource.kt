/*
 * Declares suspend calls to list, fetch, price, create, edit and remove a business's services,
 * each wrapped in Result.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.service.SendServiceRequest
import com.app.data.entity.service.ServiceDataEntity
import com.app.data.entity.service.ServiceEntity
import com.app.data.entity.service.ServiceQuantityEntity
import com.app.data.entity.service.ServicesDataEntity
import com.app.data.entity.stock.SendQuantityForPriceRequest

interface ServicesDataSource {
    /**
     * Only page is required; perPage, searchQuery and showFields default to null.
     */
    suspend fun fetchServices(
        businessId: String,
        page: Int,
        perPage: Int? = null,
        searchQuery: String? = null,
        showFields: String? = null,
    ): Result<ServicesDataEntity>

    /**
     * Reuses the stock package's SendQuantityForPriceRequest but answers with a
     * ServiceQuantityEntity.
     */
    suspend fun fetchPriceForQuantity(businessId: String, serviceId: String, quantityRequest: SendQuantityForPriceRequest): Result<ServiceQuantityEntity>
    suspend fun fetchService(businessId: String, serviceId: String): Result<ServiceDataEntity>
    suspend fun addService(businessId: String, service: SendServiceRequest): Result<ServiceEntity>
    suspend fun removeService(businessId: String, serviceId: String): Result<Any> // any=undefined
    /**
     * The request body comes before serviceId here, the reverse of editStock, so positional calls
     * must follow this order.
     */
    suspend fun editService(businessId: String, service: SendServiceRequest, serviceId: String): Result<ServiceEntity>
}
