/*
 * A typed BaseResponse whose payload is a SummaryData entity, used as is.
 */
package com.app.api.model

import com.app.data.entity.invoice.SummaryData

class SummaryDataResponse : BaseResponse<SummaryData>()
