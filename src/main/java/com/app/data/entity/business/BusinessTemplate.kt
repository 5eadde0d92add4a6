/*
 * Pairs a template string with optional main and secondary colour strings as a BaseResponseData.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

data class BusinessTemplate(
    val mainColor: String?,
    val secondaryColor: String?,
    val template: String
) : BaseResponseData
