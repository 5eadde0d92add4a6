/*
 * BaseResponse specialised to carry RefundsResponseData, the list of refunds.
 */
package com.app.api.model

class RefundsResponse : BaseResponse<RefundsResponseData>()
