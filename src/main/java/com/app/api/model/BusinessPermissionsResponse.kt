/*
 * Raw permission entry for one business. Converting it keeps businessId and permissions but drops
 * id.
 */
package com.app.api.model

import com.app.data.entity.user.BusinessPermissionsEntity

data class BusinessPermissionsResponse(
    val id: String,
    val businessId: String,
    val permissions: List<String>
) {
    fun toBusinessPermissionsEntity() = BusinessPermissionsEntity(
        businessId = businessId,
        permissions = permissions
    )
}
