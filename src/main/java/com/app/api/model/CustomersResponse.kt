/*
 * Binds BaseResponse to CustomersResponseData, a paged list of customers.
 */
package com.app.api.model

class CustomersResponse : BaseResponse<CustomersResponseData>()
