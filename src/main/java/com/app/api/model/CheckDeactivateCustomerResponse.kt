/*
 * Response wrapper whose data holds the two customer deactivation check flags.
 */
package com.app.api.model

class CheckDeactivateCustomerResponse : BaseResponse<CheckDeactivateCustomerResponseData>()
