/*
 * Downloads remoteFileUrl through invoicesDataSource, caching an Ok result's stream under
 * storePath; error results are returned without caching.
 */
package com.app.data.implementation

import com.app.data.Result
import java.io.InputStream

suspend fun InvoicesRepositoryImpl.downloadInvoiceWithCache(remoteFileUrl: String,storePath: String): Result<InputStream>{

    // When the developer option is on, a 400 ApiError is returned and nothing is downloaded or
    // cached.
    if( developerOptions.shouldFailAtDownloadingInvoices() ){
        return Result.ApiError(400, null, null)
    }

    //cache management
    return invoicesDataSource.downloadInvoice(remoteFileUrl,storePath).also { result ->
        when( result ){
            is Result.Ok -> inputStreamCache.store(result.value,storePath)
            else -> {}
        }
    }

}
