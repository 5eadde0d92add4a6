/*
 * Holds one StockEntity in data, plus an optional list of business permissions.
 */
package com.app.api.model

import com.app.data.entity.stock.StockEntity

class StockResponse {
    var data: StockEntity? = null

    val businessPermissions: List<BusinessPermissionsResponse>? = null
}
