/*
 * Action whose only field is a StockView, compared by data class equality.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.setup.stock.viewitem.StockView

data class DeleteProductDialog(
    val stockView: StockView
) : Actions()
