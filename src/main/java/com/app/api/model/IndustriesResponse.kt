/*
 * Binds BaseResponse to IndustriesResponseData, which carries the industry entity list.
 */
package com.app.api.model

class IndustriesResponse() : BaseResponse<IndustriesResponseData>()
