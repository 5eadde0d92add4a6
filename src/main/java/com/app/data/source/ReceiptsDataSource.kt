/*
 * Declares one suspend call that lists a business's receipts, wrapped in Result.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.receipt.ReceiptEntity

interface ReceiptsDataSource {
    suspend fun fetchReceipts(businessId: String): Result<List<ReceiptEntity>>
}
