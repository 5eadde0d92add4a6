/*
 * Lists the two positions a currency symbol can take, each with a JSON name equal to its constant.
 */
package com.app.data.entity.business

import com.google.gson.annotations.SerializedName

enum class CurrencyPositionValue(val value: String) {
    @SerializedName("AT_END_POSITION")
    AT_END_POSITION("AT_END_POSITION"),

    @SerializedName("AT_BEGIN_POSITION")
    AT_BEGIN_POSITION("AT_BEGIN_POSITION")
}
