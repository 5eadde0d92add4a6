/*
 * Binds BaseResponse to EstimatesResponseData, a paged list of estimates.
 */
package com.app.api.model

class EstimatesResponse : BaseResponse<EstimatesResponseData>()
