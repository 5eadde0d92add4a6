/*
 * Payload of StocksResponse: a list of stock entities and a nullable total page count.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.stock.StockEntity

data class StocksResponseData(
    val elements: List<StockEntity>,
    val totalPages: Int?
) : BaseResponseData
