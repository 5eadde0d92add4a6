/*
 * An open BaseResponse carrying MTDPaymentsResponseData, so it can be subclassed.
 */
package com.app.api.model

open class MTDPaymentsResponse : BaseResponse<MTDPaymentsResponseData>()
