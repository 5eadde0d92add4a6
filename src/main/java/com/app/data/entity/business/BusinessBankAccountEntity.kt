/*
 * Holds bank account data as BaseResponseData, with every field nullable and a validity check.
 */
package com.app.data.entity.business

import com.app.data.entity.BaseResponseData
import com.app.data.entity.customer.BalanceEntity

data class BusinessBankAccountEntity(
    val id : String? = null,
    val name : String? = null,
    val numberAccount : String? = "",
    val currency : String? = null,
    val balance : BalanceEntity? = null
): BaseResponseData {
    /**
     * Valid only when id is non-null and currency is non-null and non-empty; name, numberAccount
     * and balance are not checked.
     */
    fun isValid() = id != null && currency?.isNotEmpty() == true
}
