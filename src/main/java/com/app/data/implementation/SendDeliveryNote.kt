/*
 * Sends a delivery note for one invoice through the data source and returns its result as is, with
 * no caching.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.invoice.SendDeliveryNoteRequest

suspend fun InvoicesRepositoryImpl.sendDeliveryNoteTask(
    businessId: String, invoiceId: String, body: SendDeliveryNoteRequest
): Result<Any> {
    return invoicesDataSource.sendDeliveryNote(businessId, invoiceId, body)
}
