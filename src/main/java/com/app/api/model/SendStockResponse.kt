/*
 * A BaseResponse whose payload is a StockEntity, with no added members.
 */
package com.app.api.model

import com.app.data.entity.stock.StockEntity

class SendStockResponse : BaseResponse<StockEntity>()
