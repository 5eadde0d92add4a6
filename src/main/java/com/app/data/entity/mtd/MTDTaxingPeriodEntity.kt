package com.app.data.entity.mtd

/**
 * current is a var in a data class, so setting it changes equality and hashCode.
 */
data class MTDTaxingPeriodEntity(
    val id: String,
    var current: Boolean = false,
    val sent: Boolean, val due: String,
    val start: String,
    val end: String
)
