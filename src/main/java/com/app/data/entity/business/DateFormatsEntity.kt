/*
 * Holds a list of date format entries, typed as BaseResponseData.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

data class DateFormatsEntity(
    val dateFormats: List<DateFormatEntity>
) : BaseResponseData
