/*
 * One standard VAT purchase row: the integers exVat, vat and percent plus an account string.
 */
package com.app.data.entity.mtd

data class MTDVatPurchaseStandardFieldEntity(
    val exVat: Int, val vat: Int, val percent: Int, val account: String)
