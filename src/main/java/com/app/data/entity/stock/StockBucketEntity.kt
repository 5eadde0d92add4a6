/*
 * Describes one batch of stock with its cost price and quantities; localId, date and removeHistory
 * can be reassigned after construction.
 */
package com.app.data.entity.stock

import com.app.data.entity.BaseResponseData

data class StockBucketEntity(
    val id: String?,
    var localId: String? = null,
    val quantity: Double? = null,
    val quantityLeft : Double? = null,
    val costPrice: PriceEntity,
    var date: String? = null,
    val createdAt: String? = null,
    var removeHistory: List<RemoveHistoryEntity> = emptyList(),
): BaseResponseData
