/*
 * Declares suspend calls to list, fetch, price, add, edit and remove a business's stock items,
 * each wrapped in Result.
 */
package com.app.data.source

import com.app.data.Result
import com.app.data.entity.stock.CustomProductQuantityEntity
import com.app.data.entity.stock.SendQuantityForPriceRequest
import com.app.data.entity.stock.SendStockRequest
import com.app.data.entity.stock.StockDataEntity
import com.app.data.entity.stock.StockEntity
import com.app.data.entity.stock.StocksDataEntity

interface StockDataSource {
    /**
     * A call such as fetchStocks(businessId, 1) leaves perPage, searchQuery and showFields null.
     */
    suspend fun fetchStocks(
        businessId: String,
        page: Int,
        perPage: Int? = null,
        searchQuery: String? = null,
        showFields: String? = null,
    ): Result<StocksDataEntity>

    suspend fun fetchStock(businessId: String, stockId: String): Result<StockDataEntity>
    suspend fun addStock(businessId: String, stock: SendStockRequest): Result<StockEntity>
    /**
     * Takes the same request type as the service pricing call but returns a
     * CustomProductQuantityEntity.
     */
    suspend fun fetchPriceForQuantity(businessId: String, stockId: String, quantityRequest: SendQuantityForPriceRequest): Result<CustomProductQuantityEntity>
    suspend fun removeStock(businessId: String, stockId: String): Result<Any> // any=undefined
    /**
     * stockId precedes the body here, unlike editService.
     */
    suspend fun editStock(businessId: String, stockId: String, stock: SendStockRequest): Result<StockEntity>
}
