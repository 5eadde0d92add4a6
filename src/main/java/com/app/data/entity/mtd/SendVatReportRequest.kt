/*
 * A request pairing an obligation string with the box values to send; the class is open, so it can
 * be subclassed.
 */
package com.app.data.entity.mtd

open class SendVatReportRequest(
    val obligation: String,
    val fields: List<VatReportFieldEntity>
)
