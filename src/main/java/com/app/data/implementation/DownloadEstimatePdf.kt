/*
 * Downloads an estimate PDF, storing the returned stream in the input stream cache under the given
 * path on success; failures are returned unchanged.
 */
package com.app.data.implementation

import com.app.data.Result
import java.io.InputStream

internal suspend fun InvoicesRepositoryImpl.downloadEstimatePdfTask(
    businessId: String,
    estimateId: String,
    storePath: String
):Result<InputStream> {
    return when(val response = invoicesDataSource.downloadEstimatePdf(businessId, estimateId, storePath)){
        is Result.ErrorResult -> response
        is Result.Ok -> {
            inputStreamCache.store(response.value, storePath)
            response
        }
    }
}
