/*
 * Holds a list of services, optional permissions and a nullable page count.
 */
package com.app.data.entity.service

import com.app.data.entity.user.BusinessPermissionsEntity

data class ServicesDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val services : List<ServiceEntity>,
    val pages : Int?
)
