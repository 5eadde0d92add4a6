/*
 * Wraps one customer together with a nullable list of business permissions.
 */
package com.app.data.entity.customer

import com.app.data.entity.user.BusinessPermissionsEntity

data class CustomerDataEntity (
    val permissions: List<BusinessPermissionsEntity>?,
    val customer: CustomerEntity
)
