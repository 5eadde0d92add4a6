/*
 * An open BaseResponse around RefundAdd that exposes the refund's id and pdfUrl.
 */
package com.app.api.model

import com.app.data.entity.invoice.RefundAdd

open class SaveRefundResponse : BaseResponse<RefundAdd>() {
    /**
     * Each getter re-reads data.refund and throws NullPointerException if data is still null.
     */
    open val id: String
        get() = data!!.refund.id
    open val pdfUrl: String
        get() = data!!.refund.pdfUrl
}
