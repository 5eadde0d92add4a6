/*
 * Lists stock levels; Gson maps each constant to the same string its value holds.
 */
package com.app.data.entity.stock

import com.google.gson.annotations.SerializedName

enum class StockLevel(val value: String) {

    @SerializedName("normal")
    NORMAL("normal"),

    @SerializedName("low")
    LOW("low"),

    @SerializedName("empty")
    EMPTY("empty");
}
