/*
 * Contract for a business's stock items: a paged fetch that can be narrowed by StockLevel, cached
 * data and a page count, single-item create, read, edit and delete, and a price lookup for a
 * quantity. It also keeps a local per-stock count, changed by insert, use and set calls and
 * checked by canAddQuantity.
 */
package com.app.data

import com.app.data.entity.stock.CustomProductQuantityEntity
import com.app.data.entity.stock.SendQuantityForPriceRequest
import com.app.data.entity.stock.SendStockRequest
import com.app.data.entity.stock.StockEntity
import com.app.data.entity.stock.StockLevel

interface StocksRepository {
    /**
     * stockLevel defaults to null, like perPage and showFields, so only businessId and page are
     * required.
     */
    suspend fun fetchStocks(businessId: String, forceRefresh: Boolean = false, page: Int, perPage: Int? = null, showFields: String? = null, stockLevel: StockLevel? = null): Result<List<StockEntity>>
    fun clear()

    fun cachedStocks(): List<StockEntity>

    fun pagesStocks(): Int
    suspend fun getStock(businessId: String, stockId: String): Result<StockEntity>
    suspend fun addStock(businessId: String, stock: SendStockRequest): Result<StockEntity>
    suspend fun removeStock(businessId: String, stockId: String): Result<Any>

    suspend fun editStock(businessId: String, stockId: String, stockRequest: SendStockRequest): Result<StockEntity>

    suspend fun fetchPriceForQuantity(businessId: String, stockId: String, quantityRequest: SendQuantityForPriceRequest): Result<CustomProductQuantityEntity>

    /**
     * Counts are Double, so fractional quantities are accepted.
     */
    fun insertItemsToLocalStock(stockId: String, count: Double)

    fun useItemsFromLocalStock(stockId: String, count: Double)

    fun clearLocalStock()

    fun setLocalStock(stockId: String, stockCount: Double)
    /**
     * Takes the new quantity together with one entered before for the same stockId, and answers
     * with a plain Boolean rather than a Result.
     */
    fun canAddQuantity(quantity: Double, previousEnteredQuantity: Double, stockId: String): Boolean
}
