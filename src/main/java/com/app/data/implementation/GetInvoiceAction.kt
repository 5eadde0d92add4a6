/*
 * Fetches one invoice and, on success, updates shared repository state before returning only the
 * invoice. Any permissions in the response are saved, the invoice goes to the head of the cached
 * list, and a matching entry in the cached added list is dropped. Errors come back rebuilt as the
 * same subtype with the same fields.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceEntity

internal class GetInvoiceAction(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val id: String
) {
    suspend operator fun invoke() : Result<InvoiceEntity> {
        val result = repository.invoicesDataSource.fetchInvoice(businessId, id)
        // An error subtype outside the six listed makes this throw IllegalArgumentException
        // instead of returning a result.
        return when(result) {
            is Result.Ok -> {
                // Permissions are optional in the response; when absent, the stored permissions
                // are left as they were.
                result.value.permissions?.let { repository.permissionsDatabase.setPermissions(it) }
                // cachedInvoicesData must already be non-null here, and cachedAddedInvoicesData at
                // the isNotEmpty check, or the !! throws.
                repository.cachedInvoicesData!!.add(0, result.value.invoice)

                // The fetched invoice is first, so it wins over any older cached copy with the same id
                repository.cachedInvoicesData = repository.cachedInvoicesData!!
                        .distinctBy { it.id }.toMutableList()

                if (repository.cachedAddedInvoicesData!!.isNotEmpty()) {
                    // The id match ignores case, so a fetched id abc removes an added entry with
                    // id ABC; only the first match is removed.
                    val element = if (repository.cachedAddedInvoicesData != null) repository.cachedAddedInvoicesData!!.find { it.id.equals(result.value.invoice.id, true) } else null
                    if (element != null)
                        repository.cachedAddedInvoicesData?.remove(element)
                }

                Result.Ok(result.value.invoice)
            }
            is Result.ErrorResult -> when(result) {
                is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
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
