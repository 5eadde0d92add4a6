/*
 * Saves an invoice for a business through the data source. On success it stores any returned
 * permissions, prepends the invoice to the added-invoices cache, and unwraps the invoice from the
 * response.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SaveInvoiceRequest

internal class InvoicesRepositoryImplAddInvoice(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val invoice: SaveInvoiceRequest,
) {

    suspend fun execute(): Result<InvoiceEntity> {

        // On failure, each error subtype is recreated with its code, messages or exception, which
        // yields a Result<InvoiceEntity>. Error subtypes outside the handled set throw
        // IllegalArgumentException.
        return when (val result = repository.invoicesDataSource.addInvoice(businessId, invoice)) {
            is Result.Ok -> {

                with(result.value) {
                    // The permissions write is skipped when the response carries no permissions.
                    permissions?.let {
                        repository.permissionsDatabase.setPermissions(it)
                    }
                    // This runs after the permissions write. A null cache means the new invoice is
                    // not kept locally, but the call still succeeds.
                    repository.cachedAddedInvoicesData?.add(0, result.value.invoice)
                }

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
