/*
 * Stock filter choices, each with a display label and a matching StockLevel.
 */
package com.dradarex.base.ui.main.setup.stock

import com.app.data.entity.stock.StockLevel

enum class StockFilterLevel(val value: String) {

    ALL("All"),
    LOW("Low"),
    NORMAL("Normal")
    ;

    fun toStockLevel(): StockLevel =
        when (this) {
            // ALL maps to EMPTY, not to a separate all-levels value.
            ALL -> StockLevel.EMPTY
            LOW -> StockLevel.LOW
            NORMAL -> StockLevel.NORMAL
        }

}
