/*
 * ChannelsActions data value holding a stock id string, compared by value.
 */
package com.dradarex.base.app.base

data class OnStockCreated(val stockId: String): ChannelsActions()
