/*
 * Bundles one list of invoices with optional permissions and page counts, defaulting to one page
 * and zero total.
 */
package com.app.data.entity.invoice

import com.app.data.entity.user.BusinessPermissionsEntity

data class InvoicesDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val invoices: List<InvoiceEntity>,
    val pages: Int? = 1,
    val total: Int? = 0
)
