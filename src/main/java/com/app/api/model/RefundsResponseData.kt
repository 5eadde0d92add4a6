/*
 * Lists refunds as CreditNoteEntity values; the list itself is non-null.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.CreditNoteEntity

data class RefundsResponseData(
    val refunds: List<CreditNoteEntity>
) : BaseResponseData
