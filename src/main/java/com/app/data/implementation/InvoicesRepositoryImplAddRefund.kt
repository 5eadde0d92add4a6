/*
 * Creates a refund for a business through the data source and returns it as a CreditNoteEntity. On
 * success the refund is placed first in the added-refund cache; errors are passed back as the same
 * subtype with the same fields.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.creditRefunds.RefundEntityRequest
import com.app.data.entity.invoice.CreditNoteEntity

internal class InvoicesRepositoryImplAddRefund(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val creditnote: RefundEntityRequest,
) {

    suspend fun execute(): Result<CreditNoteEntity> {

        // A non-Ok result must be a Result.ErrorResult of one of the six listed subtypes. Any
        // other subtype throws IllegalArgumentException.
        return when (val result = repository.invoicesDataSource.addRefund(businessId, creditnote)) {
            is Result.Ok -> {

                // Newest refund first. Nothing is cached when the cache is null, and the refund is
                // returned either way.
                repository.cachedAddedRefundData?.add(0, result.value)

                Result.Ok(result.value)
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
