/*
 * An open BaseResponse around CreditNoteAdd that exposes the credit note's id and pdfUrl.
 */
package com.app.api.model

import com.app.data.entity.invoice.CreditNoteAdd

open class SaveCreditNoteResponse : BaseResponse<CreditNoteAdd>() {
    /**
     * Both getters read data.creditNote on each access and throw NullPointerException when data is
     * null.
     */
    open val id: String
        get() = data!!.creditNote.id
    open val pdfUrl: String
        get() = data!!.creditNote.pdfUrl
}
