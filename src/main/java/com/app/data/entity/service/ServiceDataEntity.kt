/*
 * Bundles one service with an optional list of business permissions.
 */
package com.app.data.entity.service

import com.app.data.entity.user.BusinessPermissionsEntity

data class ServiceDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val service: ServiceEntity
)
