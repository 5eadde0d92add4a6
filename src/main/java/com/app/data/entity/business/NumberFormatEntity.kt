/*
 * Describes one number format; every field has a default, so it can be built without arguments.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

data class NumberFormatEntity(
    val id: String = "",
    val name: NumberFormatValue = NumberFormatValue.DECIMAL_COMMA_THOUSAND_DOT,
    val displayName: String = "",
    val example: String = ""
) : BaseResponseData
