/*
 * Requests a refund preview stream from the data source and caches it under storePath on success;
 * failures are passed back unchanged and leave the cache untouched.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.creditRefunds.RefundEntityRequest
import java.io.InputStream

suspend fun InvoicesRepositoryImpl.previewRefundTask(
    businessId: String,
    refundNote: RefundEntityRequest,
    storePath: String
): Result<InputStream> {
    val result = invoicesDataSource.previewRefund(businessId, refundNote, storePath)
    if (result is Result.Ok) {
        inputStreamCache.store(result.value, storePath)
    }
    return result
}
