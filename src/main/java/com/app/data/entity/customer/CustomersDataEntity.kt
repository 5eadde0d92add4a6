/*
 * Carries a list of customers, with nullable permissions and a nullable page count.
 */
package com.app.data.entity.customer

import com.app.data.entity.user.BusinessPermissionsEntity

data class CustomersDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val customers: List<CustomerEntity>,
    val pages: Int?
)
