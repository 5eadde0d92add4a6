/*
 * A BaseResponse subclass, not a BaseResponseData, whose payload is a single CreditNoteEntity.
 */
package com.app.api.model

import com.app.data.entity.invoice.CreditNoteEntity

class RefundResponseData : BaseResponse<CreditNoteEntity>()
