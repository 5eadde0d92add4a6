/*
 * Marks the listed invoices as fully paid through the data source; only a successful result sets
 * the repository's invoiceEdited flag, and every result is returned as is.
 */
package com.app.data.implementation

import com.app.data.Result

internal class MarkInvoiceFullyPaidAction(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val invoices: List<String>
) {
    suspend operator fun invoke() : Result<Any> {
        val result = repository.invoicesDataSource.markInvoiceFullyPaid(businessId, invoices)
        return if (result is Result.Ok) {
            repository.invoiceEdited = true
            result
        } else {
            result
        }
    }
}
