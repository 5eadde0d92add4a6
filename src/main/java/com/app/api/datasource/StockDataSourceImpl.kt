/*
 * Adapts the stock calls of StockApi to the StockDataSource contract, turning each awaited network
 * Result into a Result of domain entities. Every method except removeStock follows the same path:
 * it calls the API, unwraps the response's data into an entity on success, and rebuilds each error
 * case with its own fields so that it carries the method's return type. A success whose data is
 * null throws a NullPointerException instead of returning an error. The class holds no state
 * beyond the injected StockApi, so its calls need no particular order.
 */
package com.app.api.datasource

import com.app.api.awaitResult
import com.app.api.network.StockApi
import com.app.data.Result
import com.app.data.entity.stock.CustomProductQuantityEntity
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.stock.SendQuantityForPriceRequest
import com.app.data.entity.stock.SendStockRequest
import com.app.data.entity.stock.StockDataEntity
import com.app.data.entity.stock.StockEntity
import com.app.data.entity.stock.StocksDataEntity
import com.app.data.source.StockDataSource
import okhttp3.ResponseBody

/**
 * Its only dependency is the API. The fixed sorting and the mapping of search text to filters are
 * added only in fetchStocks.
 */
class StockDataSourceImpl(
    private val stockApi: StockApi
) : StockDataSource {

    /**
     * Fetches one stock of a business and pairs it with the business permissions from the same
     * response.
     */
    override suspend fun fetchStock(
        businessId: String,
        stockId: String
    ): Result<StockDataEntity> {
        // A Result subtype that none of the listed branches matches falls to else and throws
        // IllegalArgumentException instead of being returned.
        return when (val result = stockApi.fetchStock(businessId, stockId).awaitResult()) {
            is Result.Ok -> {
                // Each permission is converted through toBusinessPermissionsEntity. A missing
                // permission list stays null rather than becoming empty, so consumers of
                // StockDataEntity must handle null.
                val stockDataEntity = StockDataEntity(
                    permissions = result.value.businessPermissions?.map { it.toBusinessPermissionsEntity() },
                    stock = result.value.data!!
                )
                Result.Ok(stockDataEntity)
            }
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.Error -> Result.Error(result.exception)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }


    /**
     * Sends the edited stock for stockId and returns the stock entity taken from the response
     * data.
     */
    override suspend fun editStock(
        businessId: String,
        stockId: String,
        stock: SendStockRequest
    ): Result<StockEntity> {
        return when (val result =
            stockApi.editStock(businessId, stockId, stock).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.data!!)
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.Error -> Result.Error(result.exception)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Creates a stock under the business. Unlike editStock, it sends no stock id, and it returns
     * the stock from the response data.
     */
    override suspend fun addStock(
        businessId: String,
        stock: SendStockRequest
    ): Result<StockEntity> {
        return when (val result = stockApi.addStock(businessId, stock).awaitResult()) {
            is Result.Ok -> Result.Ok(result.value.data!!)
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.Error -> Result.Error(result.exception)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Returns the API result unchanged, so callers get the raw ResponseBody and every error case
     * exactly as awaitResult produced it.
     */
    override suspend fun removeStock(businessId: String, stockId: String): Result<ResponseBody> {
        return stockApi.deleteStock(businessId, stockId).awaitResult()
    }

    /**
     * Loads one page of stocks for a business. perPage and showFields may be null and are
     * forwarded as given.
     */
    override suspend fun fetchStocks(
        businessId: String,
        page: Int,
        perPage: Int?,
        searchQuery: String?,
        showFields: String?
    ): Result<StocksDataEntity> {
        // Sorting is fixed to name ascending, and the search text is sent as the filters argument,
        // so callers cannot request another order.
        return when (val result = stockApi.fetchStocks(
            businessId = businessId,
            page = page,
            perPage = perPage,
            sortField = "name",
            sortDirection = "ASC",
            showFields = showFields,
            filters = searchQuery
        ).awaitResult()) {
            is Result.Ok -> {
                // Only the element list and the total page count are kept from the paged data. For
                // example, a reported totalPages of 3 becomes pages = 3.
                val stocksDataEntity = StocksDataEntity(
                    permissions = result.value.permissions,
                    stocks = result.value.data!!.elements,
                    pages = result.value.data!!.totalPages
                )
                Result.Ok(stocksDataEntity)
            }
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.Error -> Result.Error(result.exception)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }

    /**
     * Asks the server for the price of the requested quantity of one stock.
     */
    override suspend fun fetchPriceForQuantity(
        businessId: String,
        stockId: String,
        quantityRequest: SendQuantityForPriceRequest
    ): Result<CustomProductQuantityEntity> {
        return when (val result = stockApi.fetchPriceForQuantity(
            businessId, stockId, quantityRequest
        ).awaitResult()) {
            is Result.Ok -> {
                // Amount and currency are copied into a new PriceEntity, and only that price is
                // wrapped in CustomProductQuantityEntity. Nothing else from the response data is
                // kept.
                val priceEntity = PriceEntity(
                    amount = result.value.data!!.price.amount,
                    currency = result.value.data!!.price.currency
                )
                Result.Ok(CustomProductQuantityEntity(price = priceEntity))
            }
            is Result.ApiError -> Result.ApiError(result.code, result.errorsMessages, result.message)
            is Result.Error -> Result.Error(result.exception)
            is Result.NetworkError -> Result.NetworkError(result.exception)
            is Result.RefreshTokenError -> Result.RefreshTokenError(result.exception)
            is Result.UnauthorizedError -> Result.UnauthorizedError(result.exception)
            is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(result.exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }
    }
}
