/*
 * Creates a credit note for a business through the repository's data source. On success it puts
 * the note at the front of the repository's added-credit-note cache and returns it; on failure it
 * returns the same error kind with the same fields.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest
import com.app.data.entity.invoice.CreditNoteEntity

internal class InvoicesRepositoryImplAddCreditNote(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val creditnote: CreditNoteEntityRequest,
) {

    /**
     * Any result that is not Ok is cast to Result.ErrorResult and copied into a new instance of
     * the matching subtype. A subtype other than the six listed throws IllegalArgumentException.
     */
    suspend fun execute(): Result<CreditNoteEntity> {

        // Result.ErrorResult subtypes that are not handled throw IllegalArgumentException.
        return when (val result = repository.invoicesDataSource.addCreditNote(businessId, creditnote)) {
            is Result.Ok -> {

                // Inserting at index 0 keeps the newest credit note first. If the cache is null,
                // the note is stored nowhere but is still returned below.
                repository.cachedAddedCreditNoteData?.add(0, result.value)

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
