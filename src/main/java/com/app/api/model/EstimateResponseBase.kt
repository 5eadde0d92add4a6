/*
 * Binds BaseResponse to EstimateResponseData, which wraps one non-null estimate.
 */
package com.app.api.model

class EstimateResponseBase : BaseResponse<EstimateResponseData>()
