/*
 * Binds BaseResponse directly to InvoiceCheck as its payload type.
 */
package com.app.api.model

import com.app.data.entity.invoice.InvoiceCheck

class InvoiceCheckDataResponse : BaseResponse<InvoiceCheck>()
