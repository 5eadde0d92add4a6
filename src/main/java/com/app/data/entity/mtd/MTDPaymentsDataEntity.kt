/*
 * Optional authorization URL and optional payment periods, both null by default.
 */
package com.app.data.entity.mtd

data class MTDPaymentsDataEntity(
    val authorizationUrl: String? = null,
    val periods: List<MTDPaymentEntity>? = null
)
