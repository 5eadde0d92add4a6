/*
 * Holds one page of customers plus a nullable total page count.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.customer.CustomerEntity

data class CustomersResponseData(
    val elements: List<CustomerEntity>,
    val totalPages: Int?
) : BaseResponseData
