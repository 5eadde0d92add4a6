/*
 * Pairs a required InvoiceEntity with a nullable list of business permissions.
 */
package com.app.data.entity.invoice

import com.app.data.entity.user.BusinessPermissionsEntity

data class InvoiceDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val invoice: InvoiceEntity,
)
