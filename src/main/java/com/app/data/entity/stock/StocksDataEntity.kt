/*
 * Holds a list of stock items alongside permissions and pages, both of which may be null.
 */
package com.app.data.entity.stock

import com.app.data.entity.user.BusinessPermissionsEntity

data class StocksDataEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val stocks: List<StockEntity>,
    val pages: Int?
)
