/*
 * Turns an existing estimate into an invoice through the data source. On success it stores any
 * permissions from the response and returns the resulting invoice. No cache is updated here.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceEntity

internal class InvoicesRepositoryImplConvertEstimateToInvoice(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val estimateId: String,
) {

    suspend fun execute(): Result<InvoiceEntity> {

        // The error branch copies each handled error subtype, with its fields, into a
        // Result<InvoiceEntity>. Unknown subtypes throw IllegalArgumentException.
        return when (val result = repository.invoicesDataSource.convertEstimateToInvoice(businessId, estimateId)) {
            is Result.Ok -> {

                with(result.value) {
                    // When the response has null permissions, the permissions database is left
                    // unchanged.
                    permissions?.let {
                        repository.permissionsDatabase.setPermissions(it)
                    }
                }

                // Only the invoice is returned; the rest of the response is not kept.
                Result.Ok(result.value.invoice)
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
