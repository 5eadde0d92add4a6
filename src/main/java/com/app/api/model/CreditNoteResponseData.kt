/*
 * Payload holding exactly one credit note, used by CreditNotesResponseBase.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.CreditNoteEntity

data class CreditNoteResponseData(val creditNote: CreditNoteEntity) : BaseResponseData
