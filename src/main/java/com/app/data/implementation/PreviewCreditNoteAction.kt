/*
 * Requests a preview stream for a credit note request and, on success, stores that stream in the
 * repository's input stream cache under storePath before returning it. Errors are returned without
 * caching anything.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest

import java.io.InputStream

internal class PreviewCreditNoteAction(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val creditNote: CreditNoteEntityRequest,
    private val storePath: String
) {
    suspend operator fun invoke() : Result<InputStream> {
        val result = repository.invoicesDataSource.previewCreditNote(businessId, creditNote, storePath)
        if (result is Result.Ok) {
            repository.inputStreamCache.store(result.value, storePath)
        }
        return result
    }
}
