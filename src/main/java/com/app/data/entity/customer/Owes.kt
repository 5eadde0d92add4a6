/*
 * Describes one invoice a customer owes on, with its due days, owed amount, invoice id and number,
 * and the customer's email.
 */
package com.app.data.entity.customer

import com.app.data.entity.BaseResponseData

class Owes(
    val name: String,
    val dueDays: Int,
    val ownedAmount: OwnedAmount,
    val startDueDays: Int,
    val invoiceId: String,
    val invoiceNumber: String,
    val customerEmail: String
) : BaseResponseData
