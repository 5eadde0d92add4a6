/*
 * Requests a preview stream for an estimate request and, on success, stores that stream in the
 * repository's input stream cache under storePath before returning it. Errors are returned without
 * caching anything.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.estimates.SaveEstimateRequest

import java.io.InputStream

internal class PreviewEstimateAction(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val invoice: SaveEstimateRequest,
    private val storePath: String
) {
    suspend operator fun invoke() : Result<InputStream> {
        val result = repository.invoicesDataSource.previewEstimate(businessId, invoice, storePath)
        if (result is Result.Ok) {
            repository.inputStreamCache.store(result.value, storePath)
        }
        return result
    }
}
