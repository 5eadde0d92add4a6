/*
 * Saves an estimate for a business through the data source. On success it writes any permissions
 * from the response to the permissions database, puts the estimate at the head of the
 * added-estimates cache, and returns only the estimate.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.estimates.SaveEstimateRequest
import com.app.data.entity.invoice.EstimateEntity

internal class InvoicesRepositoryImplAddEstimate(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val estimateRequest: SaveEstimateRequest,
) {

    suspend fun execute(): Result<EstimateEntity> {

        // The Ok value wraps the estimate together with optional permissions. Each error is
        // therefore rebuilt with the same fields so that it fits the Result<EstimateEntity> return
        // type. An unlisted error subtype throws IllegalArgumentException.
        return when (val result = repository.invoicesDataSource.addEstimate(businessId, estimateRequest)) {
            is Result.Ok -> {

                with(result.value) {
                    // When permissions are null, the permissions already stored stay as they were.
                    permissions?.let {
                        repository.permissionsDatabase.setPermissions(it)
                    }
                    // Index 0 keeps the newest estimate first. With a null cache, nothing is
                    // recorded, but the estimate is still returned.
                    repository.cachedAddedEstimatesData?.add(0, result.value.estimate)
                }

                Result.Ok(result.value.estimate)
            }
            else -> when (val error = result as Result.ErrorResult) {
                is Result.ApiError -> Result.ApiError(
                    error.code, error.errorsMessages, error.message
                )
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
