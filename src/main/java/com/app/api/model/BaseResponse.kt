package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.user.BusinessPermissionsEntity

abstract class BaseResponse<T : BaseResponseData> {
    var data: T? = null
    var status: Int = 0
    var businessPermissions: List<BusinessPermissionsResponse>? = null
        private set

    /**
     * An absent permissions list maps to an empty list, never null.
     */
    fun getPermissions(): List<BusinessPermissionsEntity> =
        businessPermissions?.map { it.toBusinessPermissionsEntity() } ?: emptyList()
}
