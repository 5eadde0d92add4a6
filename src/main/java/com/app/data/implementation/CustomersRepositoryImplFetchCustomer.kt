/*
 * Fetches one customer, stores any permissions bundled with the response in permissionsDatabase,
 * and returns only the customer. Failure results are copied into a new Result of the same kind,
 * and an unknown subtype throws IllegalArgumentException.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.customer.CustomerDataEntity
import com.app.data.entity.customer.CustomerEntity

internal suspend fun CustomersRepositoryImpl.fetchCustomerWithPermissions(
    businessId: String,
    customerId: String
): Result<CustomerEntity> {
    val result = customersDataSource.fetchCustomer(businessId, customerId)

    return when (result) {
        is Result.Error -> Result.Error(result.exception)
        is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
        is Result.NetworkError -> Result.NetworkError(result.exception)
        is Result.Ok -> {
            // Null permissions leave the stored permissions as they were rather than clearing
            // them.
            result.value.permissions?.let {
                permissionsDatabase.setPermissions(it)
            }
            Result.Ok(result.value.customer)
        }
        is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
        is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
        is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
        else -> throw IllegalArgumentException("Incorrect type")
    }
}
