/*
 * Same single-invoice wrapper, but it holds the InvoiceEntityNoPayments variant.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.InvoiceEntityNoPayments

data class InvoiceResponseDataNoPayments(
    val invoice: InvoiceEntityNoPayments
) : BaseResponseData
