/*
 * A typed BaseResponse whose payload is ServicesResponseData, a paged list of services.
 */
package com.app.api.model

class ServicesResponse : BaseResponse<ServicesResponseData>()
