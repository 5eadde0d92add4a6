/*
 * Open payment period record; of its own properties, only the current flag is mutable.
 */
package com.app.data.entity.mtd

open class MTDPaymentEntity(
    var current: Boolean = false,
    val status: String,
    val paid: String,
    val total: String,
    val sent: Boolean,
    val due: String,
    val start: String,
    val end: String
)
