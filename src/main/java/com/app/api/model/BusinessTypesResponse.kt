/*
 * Response wrapper whose data holds the list of business types.
 */
package com.app.api.model

class BusinessTypesResponse : BaseResponse<BusinessTypesResponseData>()
