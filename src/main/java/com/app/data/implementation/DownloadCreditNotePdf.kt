/*
 * Downloads a credit note PDF and, on success, hands the returned stream to the input stream cache
 * under the store path before returning the same result.
 */
package com.app.data.implementation

import com.app.data.Result
import java.io.InputStream

internal suspend fun InvoicesRepositoryImpl.downloadCreditNotePdfTask(
    businessId: String,
    creditNoteId: String,
    storePath: String
):Result<InputStream> {
    return when(val response = invoicesDataSource.downloadCreditNotePdf(businessId, creditNoteId, storePath)){
        is Result.ErrorResult -> response
        is Result.Ok -> {
            inputStreamCache.store(response.value, storePath)
            response
        }
    }
}
