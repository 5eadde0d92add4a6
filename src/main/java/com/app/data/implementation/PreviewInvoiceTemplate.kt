/*
 * Fetches a rendered preview of an invoice template from the data source and, only when that
 * succeeds, stores the returned stream in the stream cache under storePath.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.business.InvoiceTemplateEntity
import java.io.InputStream

suspend fun InvoicesRepositoryImpl.previewInvoiceTemplateTask(
    businessId: String,
    invoiceTemplateEntity: InvoiceTemplateEntity,
    storePath: String
): Result<InputStream> {
    val result = invoicesDataSource.previewInvoiceTemplate(
        businessId, invoiceTemplateEntity, storePath
    )
    if (result is Result.Ok) {
        inputStreamCache.store(result.value, storePath)
    }
    return result
}
