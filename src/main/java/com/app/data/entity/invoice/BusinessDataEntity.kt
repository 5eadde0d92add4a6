package com.app.data.entity.invoice

import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.user.BusinessPermissionsEntity

data class BusinessDataEntity(
        val permissions: List<BusinessPermissionsEntity>?,
        val businesses: List<BusinessEntity>,
        val sharedBusinesses: List<BusinessEntity>,
) {

    /**
     * Own businesses come first, then shared copies flagged sharedBusiness = true; originals
     * stay unmodified.
     */
    val allBusinesses: List<BusinessEntity>
        get() {
        val shared = sharedBusinesses.map {
            it.copy(
                sharedBusiness = true
            )
        }
        return businesses + shared
    }
}
