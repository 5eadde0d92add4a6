/*
 * Payload listing expenses as InvoiceEntity items under the invoices field.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.InvoiceEntity

data class ExpensesResponseData(
    val invoices: List<InvoiceEntity>
) : BaseResponseData
