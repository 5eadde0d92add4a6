/*
 * Pairs a single estimate with the permissions returned alongside it.
 */
package com.app.data.entity.invoice

import com.app.data.entity.user.BusinessPermissionsEntity

data class EstimateDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val estimate: EstimateEntity
)
