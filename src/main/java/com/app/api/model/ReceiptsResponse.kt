/*
 * BaseResponse specialised to carry ReceiptsResponseData, the receipt list payload.
 */
package com.app.api.model

class ReceiptsResponse : BaseResponse<ReceiptsResponseData>()
