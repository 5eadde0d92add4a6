/*
 * Deletes a refund remotely and, on success, trims and updates the in-memory refund lists, read as
 * one sequence with the added items before the cached ones.
 */
package com.app.data.implementation

import com.app.data.Result

internal suspend fun InvoicesRepositoryImpl.deleteRefundTask(
    businessId: String,
    refundId: String,
    position: Int
): Result<*> {
    val response = invoicesDataSource.deleteRefund(businessId, refundId)

    if (response is Result.Ok) {

        val numOfCachedData: Int = cachedRefundData?.size!!
        val numOfAddedData: Int = cachedAddedRefundData?.size!!
        val total = numOfCachedData + numOfAddedData

        // Removing from the middle: drop cached items beyond the block of 20 holding the position
        if (position != 0 && position != total - 1) {
            // For position 45, limit is (45/20 + 1) * 20 = 60, so items up to index 59 stay.
            val limit: Int = ((position / 20) + 1) * 20

            if (numOfAddedData > limit) {
                cachedAddedRefundData = cachedAddedRefundData?.subList(0, limit)
                cachedRefundData?.clear()
            } else if (total > limit) {
                cachedRefundData = cachedRefundData?.subList(0, limit - numOfAddedData)
            }
        }

        // With 3 added items, position 4 removes cached index 1.
        if (position < numOfAddedData) cachedAddedRefundData?.removeAt(position)
        else cachedRefundData?.removeAt(position - numOfAddedData)
    }

    return response
}
