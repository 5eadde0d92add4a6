/*
 * Open response payload carrying only an invoice number string.
 */
package com.app.data.entity.invoice

import com.app.data.entity.BaseResponseData

open class InvoiceNumberEntity(val number: String) : BaseResponseData
