package com.app.data.entity.invoice

import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.user.BusinessPermissionsEntity

data class BusinessDataEntity(
        val permissions: List<BusinessPermissionsEntity>?,
        val businesses: List<BusinessEntity>,
        val sharedBusinesses: List<BusinessEntity>,
) {

    /**
     * Own businesses come first, then shared copies flagged is_shared_business = true; originals
     * stay unmodified.
     */
    fun getAllBusinesses(): List<BusinessEntity> {
        val shared = sharedBusinesses.map {
            it.copy(
                is_shared_business = true
            )
        }
        return businesses + shared
    }
}
