/*
 * Response payload for one tax rate, where only the numeric rate is required and the other fields
 * may be absent.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData

data class RateEntity(
    val id: String? = null,
    val name: String? = "",
    val rate: Double,
    val editable: Boolean?,
    val active: Boolean?
) : BaseResponseData
