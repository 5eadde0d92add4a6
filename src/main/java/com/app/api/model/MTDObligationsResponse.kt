/*
 * An open BaseResponse carrying MTDObligationsResponseData, so subclasses can extend it.
 */
package com.app.api.model

open class MTDObligationsResponse: BaseResponse<MTDObligationsResponseData>()
