/*
 * Requests a preview stream for an invoice, identified by invoiceId with its request body, and on
 * success stores that stream in the repository's input stream cache under storePath before
 * returning it. Errors skip the cache.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.invoice.SaveInvoiceRequest

import java.io.InputStream

internal class PreviewInvoiceAction(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val invoiceId: String,
    private val invoice: SaveInvoiceRequest,
    private val storePath: String
) {
    suspend operator fun invoke() : Result<InputStream> {
        val result = repository.invoicesDataSource.previewInvoice(businessId, invoiceId, invoice, storePath)
        if (result is Result.Ok) {
            repository.inputStreamCache.store(result.value, storePath)
        }
        return result
    }
}
