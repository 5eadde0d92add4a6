/*
 * An open BaseResponse around EstimateAdd that exposes the estimate's id and pdfUrl.
 */
package com.app.api.model

open class SaveEstimateResponse : BaseResponse<EstimateAdd>() {
    /**
     * Returns data.estimates.id and throws NullPointerException if data is null.
     */
    open fun getInvoiceId(): String {
        return data!!.estimates.id
    }

    open val pdfUrl: String
        get() = data!!.estimates.pdfUrl
}
