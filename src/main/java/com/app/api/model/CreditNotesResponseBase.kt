/*
 * Despite the plural name, its data is a payload with a single credit note.
 */
package com.app.api.model

class CreditNotesResponseBase : BaseResponse<CreditNoteResponseData>()
