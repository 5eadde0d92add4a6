/*
 * One aggregated VAT purchase row: an account string plus the integers bf, exVat, vat and cf.
 */
package com.app.data.entity.mtd

data class MTDVatPurchaseAggregatedFieldEntity(
    val account: String, val bf: Int, val exVat: Int, val vat: Int, val cf: Int
)
