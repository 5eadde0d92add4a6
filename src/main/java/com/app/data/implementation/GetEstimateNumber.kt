/*
 * Returns the data source's estimate number result unchanged, without caching or storing
 * permissions.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceNumberEntity

suspend fun InvoicesRepositoryImpl.getEstimateNumberTask(businessId: String): Result<InvoiceNumberEntity> {
    return invoicesDataSource.getInvoiceEstimate(businessId)
}
