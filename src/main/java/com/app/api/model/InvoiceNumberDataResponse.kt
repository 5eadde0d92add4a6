/*
 * Binds BaseResponse directly to InvoiceNumberEntity as its payload type.
 */
package com.app.api.model

import com.app.data.entity.invoice.InvoiceNumberEntity

class InvoiceNumberDataResponse : BaseResponse<InvoiceNumberEntity>()
