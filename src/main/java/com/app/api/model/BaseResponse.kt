/*
 * Common response wrapper in which data holds the typed payload.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.user.BusinessPermissionsEntity

abstract class BaseResponse<T : BaseResponseData> {
    var data: T? = null
    var status: Int = 0
    /**
     * Callers can read this list but cannot assign it, because its setter is private.
     */
    var businessPermissions: List<BusinessPermissionsResponse>? = null
        private set

    /**
     * Converts the raw list to entities on every read, and a null businessPermissions gives an
     * empty list.
     */
    val permissions: List<BusinessPermissionsEntity>
        get() = businessPermissions?.map { it.toBusinessPermissionsEntity() } ?: emptyList()
}
