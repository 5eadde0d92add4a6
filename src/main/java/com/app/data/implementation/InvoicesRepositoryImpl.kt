package com.app.data.implementation

import com.app.data.Result
import com.app.data.source.InvoicesDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoicesRepositoryImpl(private val invoicesDataSource: InvoicesDataSource) {
    /**
     * Returns the data source's Result unchanged; exceptions thrown inside withContext propagate
     * to the caller.
     */
    suspend fun validateInvoiceNumber(businessId: String,invoiceNumber: String): Result<Boolean> {
        // The data source call runs inside its own coroutine block
        return withContext(Dispatchers.IO) {
            invoicesDataSource.validateInvoiceNumber(businessId = businessId,invoiceNumber)
        }
    }
}
