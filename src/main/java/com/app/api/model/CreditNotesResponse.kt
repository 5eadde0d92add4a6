/*
 * Response wrapper for CreditNotesResponseData, separate from the single-note
 * CreditNotesResponseBase.
 */
package com.app.api.model

class CreditNotesResponse : BaseResponse<CreditNotesResponseData>()
