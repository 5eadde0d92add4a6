/*
 * Response payload holding only a single taken flag, typed as BaseResponseData.
 */
package com.app.data.entity.invoice

import com.app.data.entity.BaseResponseData

data class InvoiceCheck(val taken: Boolean) : BaseResponseData
