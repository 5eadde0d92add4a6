/*
 * Payload wrapping a single InvoiceData under the field named estimates.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.InvoiceData

data class EstimateAdd(val estimates: InvoiceData) : BaseResponseData
