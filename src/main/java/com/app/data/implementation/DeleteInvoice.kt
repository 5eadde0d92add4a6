package com.app.data.implementation

import com.app.data.Result

internal suspend fun InvoicesRepositoryImpl.deleteInvoice(businessId: String, invoiceId: String):Result<*> {
    return when (val response = invoicesDataSource.deleteInvoice(businessId, invoiceId)) {
        is Result.Error -> response
        is Result.Ok -> {
            // The invoice is flagged with revert rather than removed, mutated in place in either
            // cache.
            cachedInvoicesData?.firstOrNull { entity ->
                entity.id == invoiceId
            }?.let {
                it.revert = true
            }
            cachedAddedInvoicesData?.firstOrNull { entity ->
                entity.id == invoiceId
            }?.let {
                it.revert = true
            }
            // Credit notes raised against this invoice are flagged as well; copy replaces them, so
            // each list is rebuilt.
            cachedCreditNoteData = cachedCreditNoteData?.map {
                if (it.againstInvoices?.any { invoice -> invoice.id == invoiceId } == true) {
                    it.copy(revert = true)
                } else it
            }?.toMutableList()
            cachedAddedCreditNoteData = cachedAddedCreditNoteData?.map {
                if (it.againstInvoices?.any { invoice -> invoice.id == invoiceId } == true) {
                    it.copy(revert = true)
                } else it
            }?.toMutableList()
            response
        }
    }
}
