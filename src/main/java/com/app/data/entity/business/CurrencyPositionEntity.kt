/*
 * Describes one currency-position option by id, enum name, display label and example text.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class CurrencyPositionEntity(
    val id: String = "",
    val name: CurrencyPositionValue = CurrencyPositionValue.AT_BEGIN_POSITION,
    val displayName: String = "",
    val example: String = ""
) : BaseResponseData
