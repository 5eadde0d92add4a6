/*
 * Response payload that carries exactly one InvoiceData and is typed as BaseResponseData.
 */
package com.app.data.entity.invoice

import com.app.data.entity.BaseResponseData

data class InvoiceAdd(val invoice: InvoiceData) : BaseResponseData
