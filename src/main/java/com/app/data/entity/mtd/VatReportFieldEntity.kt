/*
 * One box number with its integer value, as sent in a report request; the class is open for
 * subclassing.
 */
package com.app.data.entity.mtd

open class VatReportFieldEntity(
    val boxNumber: Int,
    val value: Int
)
