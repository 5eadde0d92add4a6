/*
 * ChannelsActions data value wrapping a StockView; its equality and hashing follow the view.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.setup.stock.viewitem.StockView

data class OnStockChosen(val stock: StockView): ChannelsActions()
