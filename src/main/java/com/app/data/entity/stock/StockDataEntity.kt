/*
 * Pairs one stock item with a permissions list that may be null.
 */
package com.app.data.entity.stock

import com.app.data.entity.user.BusinessPermissionsEntity

data class StockDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val stock: StockEntity,
)
