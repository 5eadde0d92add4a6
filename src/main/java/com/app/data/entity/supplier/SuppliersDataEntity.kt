/*
 * Bundles a required supplier list with optional permission and group lists; an empty supplier
 * list is allowed, null is not.
 */
package com.app.data.entity.supplier

import com.app.data.entity.customer.GroupEntity
import com.app.data.entity.user.BusinessPermissionsEntity

data class SuppliersDataEntity(
	val permissions: List<BusinessPermissionsEntity>?,
	val suppliers: List<SupplierEntity>,
	val groups:List<GroupEntity>?
)
