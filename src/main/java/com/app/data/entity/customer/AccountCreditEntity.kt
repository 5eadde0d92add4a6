/*
 * Holds one credit available on a customer account: when it arose, its kind, and its amount.
 */
package com.app.data.entity.customer

import com.app.data.entity.BaseResponseData
import com.app.data.entity.stock.PriceEntity

import java.util.Date

class AccountCreditEntity(
    val date: Date,
    val type: AccountCreditType,
    val amount: PriceEntity
) : BaseResponseData
