/*
 * Fetches stocks for the current business with fixed paging arguments and the field set from
 * showFieldsStock. It wraps each one as a CustomProduct with the stock title and the mapped stock.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import com.app.data.entity.invoice.ProductType
import com.dradarex.base.ui.main.setup.stock.mapFromStockEntity

internal suspend fun CustomProductVM.fetchStocksForFirstPage(): List<CustomProduct> {
    // A null from getOrNull becomes an empty list, so a failed fetch reads the same as having no
    // stocks.
    return stocksRepository
        .fetchStocks(
            currentBusinessId,
            true,
            1,
            15,
            showFieldsStock()
        )
        .getOrNull()?.map {
            CustomProduct(
                name = it.name,
                type = title(ProductType.STOCK),
                stock = mapFromStockEntity(it),
            )
        } ?: emptyList()
}
