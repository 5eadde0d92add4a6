/*
 * Response wrapper whose data carries the businesses and sharedBusinesses lists.
 */
package com.app.api.model

class BusinessesResponse : BaseResponse<BusinessesResponseData>()
