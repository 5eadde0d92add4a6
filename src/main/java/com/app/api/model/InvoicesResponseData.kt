/*
 * Holds a list of invoices with an optional totalPages. The total defaults to 0 when none is
 * supplied.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.InvoiceEntity

data class InvoicesResponseData(
    val elements: List<InvoiceEntity>,
    val totalPages: Int?,
    val total: Int = 0
) : BaseResponseData
