/*
 * A plain class, not a data class: four non-null strings without generated equality.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData

class ExpiringSubscriptionResponseData(
    val title: String,
    val text: String,
    val type: String,
    val link: String
) : BaseResponseData
