/*
 * Wraps a single price so it can be used as BaseResponseData.
 */
package com.app.data.entity.service

import com.app.data.entity.BaseResponseData
import com.app.data.entity.stock.PriceEntity

data class ServiceQuantityEntity(
    val price: PriceEntity
): BaseResponseData
