/*
 * Two transaction kinds; @SerializedName fixes each constant's JSON name, so renaming a constant
 * does not change the JSON string, which matches value.
 */
package com.app.data.entity.invoice

import com.google.gson.annotations.SerializedName

enum class TransactionType(val value: String) {
    @SerializedName("TRANSACTION")
    TRANSACTION("TRANSACTION"),

    @SerializedName("NOT_TRANSACTION")
    NOT_TRANSACTION("NOT_TRANSACTION")
}
