/*
 * Asks invoicesDataSource for an invoice PDF; an Ok result's stream is stored in inputStreamCache
 * under storePath, and the result is returned as is.
 */
package com.app.data.implementation

import com.app.data.Result
import java.io.InputStream

suspend fun InvoicesRepositoryImpl.downloadInvoicePdfWithCache(businessId: String, invoiceId: String, storePath: String): Result<InputStream>{

    //cache management
    return invoicesDataSource.downloadInvoicePdf(businessId, invoiceId, storePath).also { result ->
        when( result ){
            is Result.Ok -> inputStreamCache.store(result.value,storePath)
            else -> {}
        }
    }

}
