/*
 * Deletes a credit note remotely and, on success, trims and updates the in-memory lists, read as
 * one sequence with the added items before the cached ones.
 */
package com.app.data.implementation

import com.app.data.Result

internal suspend fun InvoicesRepositoryImpl.deleteCreditNoteTask(
    businessId: String,
    creditNoteId: String,
    position: Int
): Result<*> {
    val response = invoicesDataSource.deleteCreditNote(businessId, creditNoteId)

    // Caches change only when the deletion succeeded; an error result is returned untouched.
    if (response is Result.Ok) {

        val numOfCachedData: Int = cachedCreditNoteData?.size!!
        val numOfAddedData: Int = cachedAddedCreditNoteData?.size!!
        val total = numOfCachedData + numOfAddedData

        // Removing from the middle: drop cached items beyond the block of 20 holding the position
        if (position != 0 && position != total - 1) {
            // For position 25, limit is (25/20 + 1) * 20 = 40, so items up to index 39 stay.
            val limit: Int = ((position / 20) + 1) * 20

            if (numOfAddedData > limit) {
                cachedAddedCreditNoteData = cachedAddedCreditNoteData?.subList(0, limit)
                cachedCreditNoteData?.clear()
            } else if (total > limit) {
                cachedCreditNoteData = cachedCreditNoteData?.subList(0, limit - numOfAddedData)
            }
        }

        // With 5 added items, position 7 removes cached index 2.
        if (position < numOfAddedData) cachedAddedCreditNoteData?.removeAt(position)
        else cachedCreditNoteData?.removeAt(position - numOfAddedData)
    }

    return response
}
