/*
 * Date and quantity pair, marked as BaseResponseData like the other stock entities.
 */
package com.app.data.entity.stock

import com.app.data.entity.BaseResponseData

data class RemoveHistoryEntity(
    val date: String,
    val quantity: Double,
) : BaseResponseData
