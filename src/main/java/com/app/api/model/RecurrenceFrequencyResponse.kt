/*
 * A BaseResponse carrying RecurrenceFrequencyEntity as its payload, with no added members.
 */
package com.app.api.model

import com.app.data.entity.invoice.RecurrenceFrequencyEntity

class RecurrenceFrequencyResponse : BaseResponse<RecurrenceFrequencyEntity>()
