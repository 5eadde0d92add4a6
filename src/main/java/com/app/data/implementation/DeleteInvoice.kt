/*
 * Deletes an invoice remotely and, on success, marks it and every credit note raised against it as
 * reverted in the cached lists, returning the data source result unchanged.
 */
package com.app.data.implementation

import com.app.data.Result

internal suspend fun InvoicesRepositoryImpl.deleteInvoiceTask(businessId: String, invoiceId: String):Result<*> {
    return when (val response = invoicesDataSource.deleteInvoice(businessId, invoiceId)) {
        is Result.ErrorResult -> response
        is Result.Ok -> {
            // Invoice entries are flagged in place, and only the first entry with a matching id in
            // each list.
            cachedInvoicesData?.firstOrNull { entity ->
                entity.id == invoiceId
            }?.let {
                it.isRevert = true
            }
            cachedAddedInvoicesData?.firstOrNull { entity ->
                entity.id == invoiceId
            }?.let {
                it.isRevert = true
            }
            // Credit notes are replaced by flagged copies, building new lists rather than mutating
            // the existing entries.
            cachedCreditNoteData = cachedCreditNoteData?.map {
                if (it.againstInvoices?.any { invoice -> invoice.id == invoiceId } == true) {
                    it.copy(isRevert = true)
                } else it
            }?.toMutableList()
            cachedAddedCreditNoteData = cachedAddedCreditNoteData?.map {
                if (it.againstInvoices?.any { invoice -> invoice.id == invoiceId } == true) {
                    it.copy(isRevert = true)
                } else it
            }?.toMutableList()
            response
        }
    }
}
