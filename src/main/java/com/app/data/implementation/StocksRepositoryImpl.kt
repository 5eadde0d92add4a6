/*
 * Caches stock lists fetched through StockDataSource in two in-memory lists: server pages in
 * cachedData and newly created stocks in cachedAddedData, which cachedStocks joins with the added
 * ones first. fetchStocks builds an Elastic query from the active search and stock level, then
 * replaces or extends the page cache and drops added stocks that the server now returns. addStock,
 * editStock and removeStock patch these lists so the shown list follows changes without a refetch.
 * A separate per-stock quantity map tracks local availability for canAddQuantity. Every suspend
 * call runs on Dispatchers.IO.
 */
package com.app.data.implementation

import com.app.data.BaseRepository
import com.app.data.Result
import com.app.data.toErrorResult
import com.app.data.SearchRepository
import com.app.data.StocksRepository
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.elastic.PROPERTY
import com.app.data.entity.invoice.SalesFilterType
import com.app.data.entity.stock.CustomProductQuantityEntity
import com.app.data.entity.stock.SendQuantityForPriceRequest
import com.app.data.entity.stock.SendStockRequest
import com.app.data.entity.stock.StockEntity
import com.app.data.entity.stock.StockLevel
import com.app.data.source.StockDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StocksRepositoryImpl(
    private val permissionsDatabase: PermissionsDatabase,
    private val stockDataSource: StockDataSource,
    private val searchRepository: SearchRepository,
    session: Session
) : BaseRepository(session), StocksRepository {


    /**
     * Set by editStock; the next fetchStocks consumes it, returns the cache once without a network
     * call and resets it.
     */
    private var stockEdited: Boolean = false

    /**
     * Server pages, kept distinct by id after each fetch.
     */
    private var cachedData: MutableList<StockEntity>? = mutableListOf()
    /**
     * Stocks created through addStock, listed ahead of server pages until a fetch returns the same
     * id.
     */
    private var cachedAddedData: MutableList<StockEntity>? = mutableListOf()

    /**
     * Page count reported by the last successful fetchStocks; starts at 1.
     */
    private var pagesStocks = 1
    /**
     * Running local quantity per stock id, seeded by setLocalStock and moved by insert and use
     * calls.
     */
    private var quantityPerStock = HashMap<String, Double>()

    /**
     * Builds a new list on every call with added stocks first, the same order fetchStocks returns
     * and removeStock indexes into.
     */
    override fun cachedStocks(): List<StockEntity> {
        val list = mutableListOf<StockEntity>()
        list.addAll(cachedAddedData!!)
        list.addAll(cachedData!!)
        return list
    }

    /**
     * Leaves the quantity map and the page count untouched.
     */
    override fun clear() {
        cachedData?.clear()
        cachedAddedData?.clear()
    }

    override fun pagesStocks(): Int = pagesStocks

    /**
     * Seeds only an unseen id, so later calls never overwrite a locally adjusted count until
     * clearLocalStock runs.
     */
    override fun setLocalStock(stockId: String, stockCount: Double) {
        if (!quantityPerStock.containsKey(stockId)) {
            quantityPerStock[stockId] = stockCount
        }
    }

    override fun insertItemsToLocalStock(stockId: String, count: Double) {
        val oldCount = quantityPerStock[stockId] ?: 0.0
        quantityPerStock[stockId] = oldCount + count
    }

    /**
     * An unknown id starts from 0, so the count can go negative.
     */
    override fun useItemsFromLocalStock(stockId: String, count: Double) {
        val oldCount = quantityPerStock[stockId] ?: 0.0
        quantityPerStock[stockId] = oldCount - count
    }

    /**
     * Example: 3 left locally and 2 already entered gives 5, so a quantity of 5 is allowed and 6
     * is refused; with tracking off every quantity passes.
     */
    override fun canAddQuantity(quantity: Double, previousEnteredQuantity: Double, stockId: String): Boolean {
        return if (session.isTrackingStockEnabled) {
            val newCount = quantityPerStock[stockId] ?: 0.0
            val result = newCount + previousEnteredQuantity
            result >= quantity
        } else {
            true
        }
    }

    /**
     * Replaces the map, so the next setLocalStock for any id seeds again.
     */
    override fun clearLocalStock() {
        quantityPerStock = HashMap()
    }

    override suspend fun addStock(
        businessId: String,
        stock: SendStockRequest
    ): Result<StockEntity> = withContext(Dispatchers.IO) {
        when (val data = stockDataSource.addStock(businessId, stock)) {
            is Result.Ok -> {
                // Only active stocks are cached, at index 0 so the newest come first.
                if (data.value.isActive == true) {
                    cachedAddedData?.add(0, data.value)
                }
                Result.Ok(data.value)
            }
            is Result.ErrorResult -> data.toErrorResult()
        }
    }

    override suspend fun editStock(
        businessId: String,
        stockId: String,
        stockRequest: SendStockRequest
    ): Result<StockEntity> = withContext(Dispatchers.IO) {
        when (val data = stockDataSource.editStock(businessId, stockId, stockRequest)) {
            is Result.Ok -> {
                val newStock = data.value

                // An active result replaces entries with the same id, compared case-insensitively,
                // in both lists; an inactive one is removed from both by exact id.
                if (newStock.isActive == true) {
                    cachedData = cachedData?.map { stock ->
                        if (stock.id.equals(newStock.id, true)) {
                            newStock
                        } else {
                            stock
                        }
                    }?.toMutableList()
                    cachedAddedData = cachedAddedData?.map { stock ->
                        if (stock.id.equals(newStock.id, true)) {
                            newStock
                        } else {
                            stock
                        }
                    }?.toMutableList()
                } else {
                    val position = cachedData?.indexOfFirst { it.id == stockId } ?: -1
                    if (position != -1) {
                        cachedData?.removeAt(position)
                    }
                    val positionAdd = cachedAddedData?.indexOfFirst { it.id == stockId } ?: -1
                    if (positionAdd != -1) {
                        cachedAddedData?.removeAt(positionAdd)
                    }
                }
                stockEdited = true
                Result.Ok(newStock)
            }
            is Result.ErrorResult -> data.toErrorResult()
        }
    }

    override suspend fun fetchPriceForQuantity(
        businessId: String,
        stockId: String,
        quantityRequest: SendQuantityForPriceRequest
    ): Result<CustomProductQuantityEntity> = withContext(Dispatchers.IO) {
        when (val response =
            stockDataSource.fetchPriceForQuantity(businessId, stockId, quantityRequest)) {
            is Result.Ok -> Result.Ok(response.value)
            is Result.ErrorResult -> response.toErrorResult()
        }
    }

    override suspend fun fetchStocks(
        businessId: String,
        forceRefresh: Boolean,
        page: Int,
        perPage: Int?,
        showFields: String?,
        stockLevel: StockLevel?
    ): Result<List<StockEntity>> = withContext(Dispatchers.IO) {

        // Returns the cache once after an edit, ignoring page and filters.
        if (stockEdited) {
            stockEdited = false
            return@withContext Result.Ok(cachedStocks())
        }

        val stocks = mutableListOf<StockEntity>()
        // Always limited to active stocks; a STOCKS_CHOOSE search wins over a STOCKS search, and
        // the text is wrapped in * wildcards.
        var query = ElasticSearchQuery().add(PROPERTY.IsActive(), "true")

        if (searchRepository.isSearch(SalesFilterType.STOCKS_CHOOSE)) {
            query = query.add(PROPERTY.Empty(), "*" + searchRepository.getSearch(SalesFilterType.STOCKS_CHOOSE)?.query!! + "*")
        } else if(searchRepository.isSearch(SalesFilterType.STOCKS)) {
            query = query.add(PROPERTY.Empty(), "*" + searchRepository.getSearch(SalesFilterType.STOCKS)?.query!! + "*")
        }
        // StockLevel.EMPTY, like null, adds no level filter.
        if (stockLevel != null && stockLevel != StockLevel.EMPTY) query = query.add(
            PROPERTY.StockLevel(),
            stockLevel.name
        )

        val queryJson = query.build()

        when (val data = stockDataSource.fetchStocks(businessId, page, perPage, queryJson, showFields)) {
            is Result.Ok -> {

                pagesStocks = data.value.pages!!

                // Permissions sent with the page are stored when present.
                data.value.permissions?.let { permission ->
                    permissionsDatabase.setPermissions(permission)
                }

                // Page 1 or a forced refresh replaces the cache; later pages append, and
                // distinctBy then keeps the first entry per id.
                if (!forceRefresh && page != 1) {
                    cachedData!!.addAll(data.value.stocks)
                } else {
                    cachedData = data.value.stocks.toMutableList()
                }

                cachedData = cachedData!!.distinctBy { it.id }.toMutableList()

                // Added stocks that now arrive from the server leave the added list, so each
                // appears once, at its server position.
                if (cachedAddedData!!.isNotEmpty()) {
                    data.value.stocks.forEach { stock ->
                        val inList = cachedAddedData?.firstOrNull { it.id.equals(stock.id, true) }
                        if (inList != null) {
                            cachedAddedData?.remove(inList)
                        }
                    }
                    stocks.addAll(cachedAddedData!!)
                }
                stocks.addAll(cachedData!!)

                Result.Ok(stocks)
            }
            is Result.ErrorResult -> data.toErrorResult()
        }
    }

    override suspend fun getStock(
        businessId: String,
        stockId: String
    ): Result<StockEntity> = withContext(Dispatchers.IO) {
        // Stores any permissions but leaves both caches as they are.
        when (val data = stockDataSource.fetchStock(businessId, stockId)) {
            is Result.Ok -> {
                data.value.permissions?.let { permission ->
                    permissionsDatabase.setPermissions(permission)
                }
                Result.Ok(data.value.stock)
            }
            is Result.ErrorResult -> data.toErrorResult()
        }
    }

    override suspend fun removeStock(businessId: String, stockId: String): Result<Any> = withContext(Dispatchers.IO) {
        val response = stockDataSource.removeStock(businessId, stockId)

        // Index in the combined list, added stocks first.
        val stockIndex = cachedStocks().indexOfFirst { it.id == stockId }

        if (response is Result.Ok && stockIndex != -1) {
            val cachedSize = cachedData?.size!!
            val addedSize = cachedAddedData?.size!!
            val dataSize = cachedSize + addedSize
            // Example: index 25 gives a cutoff of (25 / 20 + 1) * 20 = 40; with 5 added and 50
            // paged stocks, cachedData is cut to 35 so 40 remain before the removal and 39 after.
            // The first and last entries skip trimming.
            if (stockIndex != 0 && stockIndex != dataSize - 1) {
                // Keep the cache only up to the end of the page holding the removed stock
                val dataSizeCall = (stockIndex / 20 + 1) * 20
                when {
                    // If added stocks alone pass the cutoff, that list is cut to it and the server
                    // pages are dropped.
                    addedSize > dataSizeCall -> {
                        cachedAddedData = cachedAddedData?.subList(0, dataSizeCall)
                        cachedData?.clear()
                    }
                    dataSize > dataSizeCall -> {
                        cachedData = cachedData?.subList(0, dataSizeCall - addedSize)
                    }
                }
            }
            // An index below addedSize lies in the added list and is found there again by id;
            // otherwise it is shifted by addedSize into cachedData.
            if (stockIndex < addedSize)  {
                val index = cachedAddedData?.indexOfFirst { it.id == stockId } ?: -1
                cachedAddedData?.removeAt(index)
            } else {
                cachedData?.removeAt(stockIndex - addedSize)
            }
        }
        // The response is returned as is; on an error or an id not in the cache, the caches stay
        // unchanged.
        response
    }

}
