/*
 * Wraps a list of estimates, held in invoices, with permissions, and pages defaults to 1.
 */
package com.app.data.entity.invoice

import com.app.data.entity.user.BusinessPermissionsEntity

data class EstimatesDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val invoices: List<EstimateEntity>,
    val pages: Int? = 1,
)
