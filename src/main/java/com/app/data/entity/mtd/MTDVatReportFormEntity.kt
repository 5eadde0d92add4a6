/*
 * One numbered box of the VAT form, pairing its description with an integer value.
 */
package com.app.data.entity.mtd

data class MTDVatReportFormEntity(
    val boxDescription: String,
    val boxNumber: Int,
    val boxValue: Int
)
