/*
 * Carries an optional authorization URL and an optional list of taxing periods, both null by
 * default.
 */
package com.app.data.entity.mtd

data class MTDTaxingPeriodsDataEntity(
    val authorizationUrl: String? = null,
    val periods: List<MTDTaxingPeriodEntity>? = null
)
