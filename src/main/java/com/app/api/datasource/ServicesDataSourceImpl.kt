/*
 * Adapts the service endpoints of ServiceApi to the ServicesDataSource contract, one suspend call
 * per method. Each method awaits its API call through awaitResult and turns the response wrapper
 * into the entity the caller expects. On success, most methods unwrap the response's data field
 * with a non-null assertion, so a successful response without data throws instead of returning. On
 * failure, every method except removeService rebuilds the error variant with the same fields,
 * because the failure must be typed with the method's result type rather than the API's wrapper
 * type.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.ServiceApi
import com.app.data.Result
import com.app.data.entity.service.SendServiceRequest
import com.app.data.entity.service.ServiceDataEntity
import com.app.data.entity.service.ServiceEntity
import com.app.data.entity.service.ServiceQuantityEntity
import com.app.data.entity.service.ServicesDataEntity
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.stock.SendQuantityForPriceRequest
import com.app.data.source.ServicesDataSource
import okhttp3.ResponseBody

/**
 * Holds no state of its own beyond the injected ServiceApi, so calls are independent and may run
 * in any order.
 */
class ServicesDataSourceImpl(private val serviceApi: ServiceApi) : ServicesDataSource {
    override suspend fun fetchService(businessId: String, serviceId: String): Result<ServiceDataEntity> {
        // The awaited result is typed with the API response wrapper, so neither branch can return
        // it as it is: success is unwrapped and failures are rebuilt.
        return when (val response = serviceApi.fetchService(businessId, serviceId).awaitResult()) {
            is Result.Ok -> {
                // businessPermissions may be null and stays null through the safe call, while data
                // must be present or the non-null assertion throws a NullPointerException.
                Result.Ok(
                            ServiceDataEntity(
                                response.value.businessPermissions?.map { it.toBusinessPermissionsEntity() },
                                response.value.data!!
                        )
                    )
                }
            else -> when (val error = response as Result.ErrorResult) {
                                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                                is Result.NetworkError -> Result.NetworkError(error.exception)
                                is Result.Error -> Result.Error(error.exception)
                                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                                else -> throw IllegalArgumentException("Incorrect type")
                            }
        }
    }

    /**
     * Returns the service entity carried in the response's data field on success.
     */
    override suspend fun addService(businessId: String, service: SendServiceRequest): Result<ServiceEntity> {
        // Any non-Ok result is cast to ErrorResult; a result that is neither throws
        // ClassCastException, and an ErrorResult outside the six listed variants throws
        // IllegalArgumentException.
        return when (val response = serviceApi.addService(businessId, service).awaitResult()) {
            is Result.Ok -> Result.Ok(response.value.data!!)
            else -> when (val error = response as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    /**
     * The service body comes before serviceId here, but the API call below takes serviceId first,
     * so the arguments are reordered deliberately.
     */
    override suspend fun editService(
        businessId: String,
        service: SendServiceRequest,
        serviceId: String
    ): Result<ServiceEntity> {
        // The error mapping matches addService, keeping each variant's code, messages or exception
        // unchanged.
        return when (val response = serviceApi.editService(businessId, serviceId, service).awaitResult()) {
            is Result.Ok -> Result.Ok(response.value.data!!)
            else -> when (val error = response as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    /**
     * Removing a service needs no conversion, since the awaited Result already has the
     * ResponseBody type this method returns.
     */
    override suspend fun removeService(
        businessId: String,
        serviceId: String
    ): Result<ResponseBody> {
        // Errors pass through unchanged, including any variant the other methods would reject with
        // IllegalArgumentException.
        return serviceApi.deleteService(businessId, serviceId).awaitResult()
    }

    /**
     * page is required, while perPage, searchQuery and showFields may be null and are passed to
     * the API as given.
     */
    override suspend fun fetchServices(businessId: String, page: Int, perPage: Int?, searchQuery: String?, showFields: String?): Result<ServicesDataEntity> {
        // Sorting is fixed to the name field in ascending order, and searchQuery is sent as the
        // filters parameter.
        return when (val response = serviceApi.fetchServices(
                businessId,
                sortField = "name",
                sortDirection = "ASC",
                page = page,
                perPage = perPage,
                filters = searchQuery,
                showFields = showFields
            ).awaitResult()) {
            is Result.Ok -> Result.Ok(
                ServicesDataEntity(
                    response.value.permissions,
                    response.value.data!!.elements,
                    response.value.data!!.totalPages
                )
            )
            else -> when (val error = response as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }

    /**
     * Asks the server to price a given quantity of one service and returns only the price.
     */
    override suspend fun fetchPriceForQuantity(
        businessId: String,
        serviceId: String,
        quantityRequest: SendQuantityForPriceRequest
    ): Result<ServiceQuantityEntity> {
        // On success the amount and currency are copied into a new PriceEntity, wrapped in a
        // ServiceQuantityEntity; data must be non-null here as well.
        return when (val response = serviceApi.fetchPriceForQuantity(
                businessId,
                serviceId,
                quantityRequest
            ).awaitResult()) {
            is Result.Ok -> Result.Ok(
                ServiceQuantityEntity(
                    PriceEntity(
                        response.value.data!!.price.amount,
                        response.value.data!!.price.currency
                    )
                )
            )
            else -> when (val error = response as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                is Result.NetworkError -> Result.NetworkError(error.exception)
                is Result.Error -> Result.Error(error.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }
}
