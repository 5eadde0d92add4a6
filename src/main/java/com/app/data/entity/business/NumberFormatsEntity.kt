/*
 * Response payload that wraps a list of number format entities.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

data class NumberFormatsEntity(
    val numberFormats: List<NumberFormatEntity>
) : BaseResponseData
