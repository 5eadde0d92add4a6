/*
 * Describes a customer record with contact details, addresses, payment terms, balances,
 * attachments and available credits. Most text fields are nullable and default to an empty string.
 * Eight values have no default and must be supplied: due, isActive, name, status, openingBalance,
 * hasInvoice, attachments and availableCredits.
 */
package com.app.data.entity.customer

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.AttachmentEntity
import com.app.data.entity.invoice.PaymentAccountEntity

/**
 * id defaults to empty and is never null. paymentAccount, currency, balance and vatNumber default
 * to null rather than to an empty string.
 */
class CustomerEntity(
    val id: String = "",
    val email: String?="",
    val invoiceAddress: String? = "",
    val deliveryAddress: String?="",
    val customerReference : String?="",
    val due: Int?,
    val terms: String? = "",
    val notes: String? = "",
    val isActive: Boolean,
    val createdDate: String?= "",
    val type: String? = "",
    val containerId: String? = "",
    val name: String,
    val status: Boolean,
    val paymentAccount: PaymentAccountEntity? =null,
    val openingBalance: BalanceEntity,
    val currency: String? = null,
    val hasInvoice: Boolean,
    val balance: BalanceEntity? = null,
    val attachments: List<AttachmentEntity>?,
    val availableCredits: List<AccountCreditEntity>?,
    val vatNumber: String? = null
) : BaseResponseData
