/*
 * A typed BaseResponse whose payload is SuppliersResponseData, which holds suppliers and groups.
 */
package com.app.api.model

class SuppliersResponse : BaseResponse<SuppliersResponseData>()
