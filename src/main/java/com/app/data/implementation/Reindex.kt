/*
 * Forwards a reindex request for one business straight to the data source.
 */
package com.app.data.implementation

import com.app.data.Result

suspend fun InvoicesRepositoryImpl.reindexTask(businessId: String): Result<Boolean> {
    return invoicesDataSource.reindex(businessId)
}
