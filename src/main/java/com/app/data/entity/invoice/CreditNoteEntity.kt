/*
 * Holds one credit note returned as response data, linking a customer to its credit note lines,
 * the invoices it is raised against, and its gross and net amounts.
 */
package com.app.data.entity.invoice

import com.app.data.entity.BaseResponseData
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.stock.PriceEntity

data class CreditNoteEntity(
    val id : String,
    val customer: CustomerEntity,
    val againstInvoices: List<AgainstInvoiceEntity>? = null,
    val creditNoteLines: List<CreditNoteLineEntity>,
    val refNumber: String?,
    val date: String?,
    val isRevert: Boolean?,
    val grossAmount: PriceEntity,
    val netAmount: PriceEntity,
) : BaseResponseData
