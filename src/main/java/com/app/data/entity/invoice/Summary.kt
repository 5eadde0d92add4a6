/*
 * Open response type pairing a month label with its MonthSum, implementing BaseResponseData.
 */
package com.app.data.entity.invoice

import com.app.data.entity.BaseResponseData

open class Summary(
    val month: String,
    val sum: MonthSum
) : BaseResponseData
