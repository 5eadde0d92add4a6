/*
 * Fetches one estimate by business and invoice id, stores any permissions sent with it, and
 * returns the estimate alone; each error kind is rebuilt with the same fields.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.invoice.EstimateEntity

suspend fun InvoicesRepositoryImpl.getEstimateTask(
    businessId: String,
    invoiceId: String
): Result<EstimateEntity> {
    return when (val result = invoicesDataSource.fetchEstimate(businessId, invoiceId)) {
        is Result.Ok -> with(result.value) {
            permissions?.let { permissionsDatabase.setPermissions(it) }
            return Result.Ok(estimate)
        }
        is Result.Error -> Result.Error(result.exception)
        is Result.NetworkError -> Result.NetworkError(result.exception)
        is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
        is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
        is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
        is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
        else -> throw IllegalArgumentException("Incorrect type")
    }
}
