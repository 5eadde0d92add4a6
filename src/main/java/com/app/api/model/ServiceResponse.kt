/*
 * Holds one ServiceEntity in data, plus an optional list of business permissions.
 */
package com.app.api.model

import com.app.data.entity.service.ServiceEntity

class ServiceResponse {
    var data: ServiceEntity? = null

    val businessPermissions: List<BusinessPermissionsResponse>? = null
}
