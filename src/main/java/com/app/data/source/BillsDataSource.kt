/*
 * Loads all bills for one business in a single call, with no paging.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.bill.BillEntity

interface BillsDataSource {
    suspend fun fetchBills(businessId: String): Result<List<BillEntity>>
}
