/*
 * Converts a StockEntity into the StockView shown in the stock list and replaces missing optional
 * fields with defaults, so the view never holds nulls for those fields.
 */
@file:JvmName("StocksFragmentKt")

package com.dradarex.base.ui.main.setup.stock

import com.app.data.entity.stock.StockEntity
import com.dradarex.base.app.domain.Tax
import com.dradarex.base.ui.main.setup.stock.viewitem.AverageView
import com.dradarex.base.ui.main.setup.stock.viewitem.PriceView
import com.dradarex.base.ui.main.setup.stock.viewitem.StockPriceLevel
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView

fun mapFromStockEntity(stockEntity: StockEntity): StockView {
    val id = stockEntity.id
    val name = stockEntity.name
    val description = stockEntity.description
    // Each level takes units as quantity and the sales price amount as price, and a missing list
    // becomes empty.
    val priceLevels = stockEntity.priceLevels
        ?.map { stockPriceLevelEntity ->
            StockPriceLevel(
                quantity = stockPriceLevelEntity.units,
                price = stockPriceLevelEntity.salesPrice.amount
            )
        } ?: emptyList()
    // A missing flag counts as active, and a missing amount counts as 0.
    val isActive = stockEntity.isActive ?: true
    val amount = stockEntity.amount ?: 0
    val taxes = stockEntity.taxRates
        ?.map { taxRate -> Tax.fromEntity(taxRate) }
        ?: emptyList()
    val overallQuantity = stockEntity.overallQuantity
    val lowStockRiskLevel = stockEntity.stockLevel

    // A missing average or cost price gives PriceView(0.00, ""). A price with no currency keeps
    // its amount and uses "".
    val costPrice = stockEntity.average?.costPrice?.let {
        PriceView(
            it.amount,
            it.currency ?: ""
        )
    } ?: PriceView(
        0.00,
        ""
    )

    // Handled the same way as costPrice, but for the average sales price.
    val salesPrice = stockEntity.average?.salesPrice?.let {
        PriceView(
            it.amount,
            it.currency ?: ""
        )
    } ?: PriceView(
        0.00,
        ""
    )
    val average = AverageView(costPrice, salesPrice)

    return StockView(
        id = id,
        name = name,
        description = description,
        priceLevels = priceLevels,
        isActive = isActive,
        amount = amount,
        taxes = taxes,
        overallQuantity = overallQuantity,
        stockLevel = lowStockRiskLevel,
        average = average
    )
}
