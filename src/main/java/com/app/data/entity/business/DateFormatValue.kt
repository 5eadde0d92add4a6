/*
 * Lists four date-format constants for Gson; for each one, the SerializedName text and the value
 * string both equal the constant's own name.
 */
package com.app.data.entity.business

import com.google.gson.annotations.SerializedName

enum class DateFormatValue(val value: String) {
    /**
     * Parsing reads the SerializedName text, so renaming a constant alone keeps JSON
     * compatibility.
     */
    @SerializedName("DMY_SPACE_FORMAT")
    DMY_SPACE_FORMAT("DMY_SPACE_FORMAT"),

    @SerializedName("MDY_SLASH_FORMAT")
    MDY_SLASH_FORMAT("MDY_SLASH_FORMAT"),

    @SerializedName("DMY_SLASH_FORMAT")
    DMY_SLASH_FORMAT("DMY_SLASH_FORMAT"),

    @SerializedName("YMD_DASH_FORMAT")
    YMD_DASH_FORMAT("YMD_DASH_FORMAT")
}
