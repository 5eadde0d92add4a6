/*
 * Asks invoicesDataSource for a refund PDF; an Ok result's stream is stored in inputStreamCache
 * under storePath, and the result is returned as is.
 */
package com.app.data.implementation

import com.app.data.Result
import java.io.InputStream

suspend fun InvoicesRepositoryImpl.downloadRefundPdfWithCache(businessId: String, refundId: String, storePath: String): Result<InputStream>{

    //cache management
    return invoicesDataSource.downloadRefundPdf(businessId, refundId, storePath).also { result ->
        when( result ){
            is Result.Ok -> inputStreamCache.store(result.value,storePath)
            else -> {}
        }
    }

}
