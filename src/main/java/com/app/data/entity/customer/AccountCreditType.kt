/*
 * Lists the two kinds of account credit. Each constant carries the same string that Gson maps to
 * it when reading JSON.
 */
package com.app.data.entity.customer

import com.google.gson.annotations.SerializedName

enum class AccountCreditType(val value: String) {
    @SerializedName("credit_note")
    CREDIT_NOTE("credit_note"),

    @SerializedName("account_credit")
    ACCOUNT_CREDIT("account_credit")
}
