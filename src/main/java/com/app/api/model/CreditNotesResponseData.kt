/*
 * Holds one page of credit notes plus a nullable total page count.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.CreditNoteEntity

data class CreditNotesResponseData(
    val elements: List<CreditNoteEntity>,
    val totalPages: Int?
) : BaseResponseData
