/*
 * Sends a customer edit to the data source and, on success, swaps the returned customer into both
 * in-memory lists by case-insensitive id match. It then sets customerEdited so that the next
 * fetchCustomersPage call serves the cache.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.customer.SendCustomerRequest

internal suspend fun CustomersRepositoryImpl.editCustomerCached(
    businessId: String,
    customerId: String,
    customerRequest: SendCustomerRequest
): Result<CustomerEntity> {
    val result = customersDataSource.editCustomer(businessId, customerId, customerRequest)

    return when (result) {
        is Result.Error -> Result.Error(result.exception)
        is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
        is Result.NetworkError -> Result.NetworkError(result.exception)
        is Result.Ok -> {
            val customer = result.value
            // A null list stays null, and a list with no matching id is rebuilt unchanged, so an
            // edited customer is never appended.
            cachedData =
                cachedData?.map {
                    if (it.id.equals(customer.id, ignoreCase = true)) customer else it
                }?.toMutableList()

            cachedAddedData =
                cachedAddedData?.map {
                    if (it.id.equals(customer.id, ignoreCase = true)) customer else it
                }?.toMutableList()

            customerEdited = true
            Result.Ok(customer)
        }
        is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
        is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
        is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
        else -> throw IllegalArgumentException("Incorrect type")
    }
}
