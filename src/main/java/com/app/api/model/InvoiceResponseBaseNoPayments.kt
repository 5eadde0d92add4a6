/*
 * Binds BaseResponse to InvoiceResponseDataNoPayments as its payload; the constructor takes no
 * arguments.
 */
package com.app.api.model

class InvoiceResponseBaseNoPayments() : BaseResponse<InvoiceResponseDataNoPayments>()
