/*
 * Asks the data source for an invoice number for the business and returns that result unchanged,
 * touching no repository cache.
 */
package com.app.data.implementation

import com.app.data.Result
import com.app.data.entity.invoice.InvoiceNumberEntity

internal class GetInvoiceNumberAction(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String
) {
    suspend operator fun invoke() : Result<InvoiceNumberEntity> {
        return repository.invoicesDataSource.getInvoiceNumber(businessId)
    }
}
