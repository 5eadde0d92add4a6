/*
 * Wraps a single InvoiceEntity as a BaseResponseData payload.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.InvoiceEntity

data class InvoiceResponseData(
    val invoice: InvoiceEntity
) : BaseResponseData
