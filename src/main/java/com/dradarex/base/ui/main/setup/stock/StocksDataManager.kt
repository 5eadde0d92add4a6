/*
 * Loads stock records for the current business into list-screen data, either from the repository
 * cache or by paged fetches on the IO dispatcher, and deletes stocks by id. Fetch and delete both
 * read the business id from the injected session, and each fetch is narrowed by the current
 * stockFilterLevel and a fixed field list.
 */
package com.dradarex.base.ui.main.setup.stock

import com.app.data.Result
import com.app.data.StocksRepository
import com.app.data.database.Session
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.entity.stock.StockEntity
import com.dradarex.base.ui.list_screen.DataManager
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.ui.main.setup.stock.viewitem.StocksScreenViewItem
import com.dradarex.base.utils.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class StocksDataManager : DataManager<StocksScreenViewItem, StocksData> {
    private val session: Session by inject()
    private val stocksRepository: StocksRepository by inject()

    /**
     * This is read on every fetch, so a change takes effect from the next fetchData call; it
     * starts at ALL.
     */
    var stockFilterLevel = StockFilterLevel.ALL

    override fun cachedData(): StocksData? =
        mapFromEntity(stocksRepository.cachedStocks())

    /**
     * This requests pages of 20, and the business id must be set or the !! throws. mapFromEntity
     * returns null only for a null list.
     */
    override suspend fun fetchData(
        forceRefresh: Boolean, page: Int
    ): Result<StocksData> = withContext(Dispatchers.IO) {
        stocksRepository
            .fetchStocks(
                session.currentBusiness.id!!,
                forceRefresh,
                page,
                20,
                showFields(),
                stockFilterLevel.toStockLevel()
            )
            .map { mapFromEntity(it)!! }
    }

    /**
     * The built string names the only fields each fetch asks for.
     */
    private fun showFields(): String {
        return ElasticShowFieldsQuery().apply {
            add("id")
            add("name")
            add("description")
            add("isActive")
            add("amount")
            add("price")
            add("taxRates")
            add("overallQuantity")
            add("average")
            add("stockLevel")
        }.build()
    }

    /**
     * The cast throws for any item that is not a StockView; the map step logs the delete event and
     * returns the same item.
     */
    override suspend fun removeItem(itemToRemove: StocksScreenViewItem, position: Int): Result<StockView> =
        withContext(Dispatchers.IO) {
            stocksRepository
                .removeStock(session.currentBusiness.id!!, (itemToRemove as StockView).id)
                .map { Analytics.logClick(Analytics.AnalyticsActions.STOCK_DELETE_SUCCESS); itemToRemove }
        }

    override fun totalPages(): Int = stocksRepository.pagesStocks()

    /**
     * A null list gives null, and an empty list gives StocksData with no items.
     */
    private fun mapFromEntity(stocksEntity: List<StockEntity>?): StocksData? =
        stocksEntity?.let { entities ->
            StocksData(
                entities.map {
                    mapFromStockEntity(it)
                }
            )
        }
}
