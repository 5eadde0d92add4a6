/*
 * An open BaseResponse around InvoiceAdd that exposes invoiceId read from data.invoice.id.
 */
package com.app.api.model

import com.app.data.entity.invoice.InvoiceAdd

open class SaveInvoiceResponse : BaseResponse<InvoiceAdd>() {
    open val invoiceId: String
        get() = data!!.invoice.id
}
