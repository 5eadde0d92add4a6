/*
 * An open BaseResponse whose payload is an MTDVatReportEntity directly, with no extra wrapper.
 */
package com.app.api.model

import com.app.data.entity.mtd.MTDVatReportEntity

open class MTDVatReportResponse : BaseResponse<MTDVatReportEntity>()
