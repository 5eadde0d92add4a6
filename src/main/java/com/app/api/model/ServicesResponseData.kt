/*
 * Payload of ServicesResponse: a list of service entities and a nullable total page count.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.service.ServiceEntity

data class ServicesResponseData(
    val elements: List<ServiceEntity>,
    val totalPages: Int?
) : BaseResponseData
