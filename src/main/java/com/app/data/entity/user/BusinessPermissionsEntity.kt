/*
 * Links one business identifier to its list of permission strings.
 */
package com.app.data.entity.user

open class BusinessPermissionsEntity(
    val businessId: String,
    val permissions: List<String>
)
