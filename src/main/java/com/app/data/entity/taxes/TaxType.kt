/*
 * Lists the two tax kinds, each keeping its wire string in value.
 */
package com.app.data.entity.taxes

import com.google.gson.annotations.SerializedName

enum class TaxType(val value: String) {
    /**
     * SerializedName lets Gson map the JSON strings "government" and "local" to these constants.
     */
    @SerializedName("government") GOVERNMENT("government"),
    @SerializedName("local") LOCAL("local")
}
