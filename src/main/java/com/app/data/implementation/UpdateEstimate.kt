/*
 * Saves changes to an estimate through the data source. On success it stores any returned
 * permissions, patches both in-memory estimate lists and sets estimateEdited. On failure it copies
 * the error into a new result of the returned type.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.EstimateEntity

suspend fun InvoicesRepositoryImpl.updateEstimateTask(
    businessId: String, estimateId: String, estimateRequest: SaveEstimateRequest
): Result<EstimateEntity> {
    val result = invoicesDataSource.updateEstimate(businessId, estimateId, estimateRequest)

    return when (result) {
        is Result.Ok -> {
            // Permissions are written only when the response carries them; a null leaves the
            // stored permissions as they were.
            result.value.permissions?.let { permissionsDatabase.setPermissions(it) }

            val estimateEntity = result.value.estimate
            // Swap in the updated estimate and keep only active ones in the caches
            cachedEstimatesData = cachedEstimatesData?.map {
                // Ids are matched ignoring case, so "AB1" replaces a cached "ab1". A null cache
                // stays null, and an updated estimate that is inactive drops out of the list.
                if (it.id.equals(estimateEntity.id, true)) estimateEntity
                else it
            }?.filter { it.isActive }?.toMutableList()
            cachedAddedEstimatesData = cachedAddedEstimatesData?.map {
                if (it.id.equals(estimateEntity.id, true)) estimateEntity
                else it
            }?.filter { it.isActive }?.toMutableList()
            estimateEdited = true
            Result.Ok(estimateEntity)
        }
        is Result.ErrorResult -> {
            // Each error kind is rebuilt field for field so it can be returned as a
            // Result<EstimateEntity>; any other ErrorResult subtype throws
            // IllegalArgumentException.
            when (result) {
                is Result.ApiError -> Result.ApiError(
                    code = result.code,
                    errorsMessages = result.errorsMessages,
                    message = result.message
                )
                is Result.NetworkError -> Result.NetworkError(result.exception)
                is Result.Error -> Result.Error(result.exception)
                is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
                is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
                is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
                else -> throw IllegalArgumentException("Incorrect type")
            }
        }
    }
}
