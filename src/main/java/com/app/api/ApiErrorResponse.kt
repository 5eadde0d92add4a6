/*
 * Error payload that awaitResult parses from a failed response's error body.
 */
package com.app.api

import com.app.api.model.BaseResponse
import com.app.data.entity.BaseResponseData

data class ApiErrorResponse(val errorsMessages: List<String>, val error: String) : BaseResponse<BaseResponseData>()
