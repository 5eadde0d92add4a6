/*
 * Payload listing unpaid expenses as InvoiceEntity items under invoices.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.InvoiceEntity

data class ExpensesUnpaid(
    val invoices: List<InvoiceEntity>,
) : BaseResponseData
