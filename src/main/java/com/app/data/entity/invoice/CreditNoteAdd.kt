/*
 * Exposes one CreditNoteData as a BaseResponseData under creditNote.
 */
package com.app.data.entity.invoice

import com.app.data.entity.BaseResponseData

data class CreditNoteAdd(val creditNote: CreditNoteData):BaseResponseData
