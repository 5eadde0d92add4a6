/*
 * Sets one invoice's sent status to the given boolean through the data source; a successful call
 * sets the repository's invoiceEdited flag, and failures pass back without changing it.
 */
package com.app.data.implementation

import com.app.data.Result

internal class MarkInvoiceSentStatusAction(
    private val repository: InvoicesRepositoryImpl,
    private val businessId: String,
    private val invoiceId: String,
    private val status: Boolean
) {
    suspend operator fun invoke() : Result<Any> {
        val result = repository.invoicesDataSource.markInvoiceSentStatus(businessId, invoiceId, status)
        return if (result is Result.Ok) {
            repository.invoiceEdited = true
            result
        } else {
            result
        }
    }
}
