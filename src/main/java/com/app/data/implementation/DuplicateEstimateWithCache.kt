/*
 * Requests an estimate duplicate from invoicesDataSource; an Ok result's stream is stored in
 * inputStreamCache at path, and the result is returned as is.
 */
package com.app.data.implementation

import com.app.data.Result
import java.io.InputStream

suspend fun InvoicesRepositoryImpl.duplicateEstimateWithCache(businessId: String,estimateId: String,path: String): Result<InputStream>{

    //cache management
    return invoicesDataSource.duplicateEstimate(businessId,estimateId,path).also { result ->
        when( result ){
            is Result.Ok -> inputStreamCache.store(result.value,path)
            else -> {}
        }
    }

}
