/*
 * Names two decimal and thousands separator styles; each constant's value and Gson serialized name
 * repeat its own name.
 */
package com.app.data.entity.business

import com.google.gson.annotations.SerializedName

enum class NumberFormatValue(val value : String){
    @SerializedName("DECIMAL_DOT_THOUSAND_COMMA")
    DECIMAL_DOT_THOUSAND_COMMA("DECIMAL_DOT_THOUSAND_COMMA"),
    @SerializedName("DECIMAL_COMMA_THOUSAND_DOT")
    DECIMAL_COMMA_THOUSAND_DOT("DECIMAL_COMMA_THOUSAND_DOT")
}
