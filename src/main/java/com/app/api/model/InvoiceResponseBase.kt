/*
 * Binds BaseResponse to InvoiceResponseData as its payload; the constructor takes no arguments.
 */
package com.app.api.model

class InvoiceResponseBase() : BaseResponse<InvoiceResponseData>()
