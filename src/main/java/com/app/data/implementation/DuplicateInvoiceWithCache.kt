/*
 * Requests an invoice duplicate from invoicesDataSource; an Ok result's stream is stored in
 * inputStreamCache at path, and the result is returned as is.
 */
package com.app.data.implementation

import com.app.data.Result
import java.io.InputStream

suspend fun InvoicesRepositoryImpl.duplicateInvoiceWithCache(businessId: String,invoiceId: String,path: String): Result<InputStream>{

    //cache management
    return invoicesDataSource.duplicateInvoice(businessId, invoiceId,path).also { result ->
        when( result ){
            is Result.Ok -> inputStreamCache.store(result.value,path)
            else -> {}
        }
    }

}
