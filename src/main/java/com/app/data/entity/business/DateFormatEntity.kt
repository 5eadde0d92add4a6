/*
 * Describes one date-format option by id, enum name, display label and example text.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
data class DateFormatEntity(
    val id: String = "",
    val name: DateFormatValue = DateFormatValue.DMY_SPACE_FORMAT,
    val displayName: String = "",
    val example: String = ""
) : BaseResponseData
