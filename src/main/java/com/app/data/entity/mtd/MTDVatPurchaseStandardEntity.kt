/*
 * Pairs one total standard VAT purchase row with a list of rows of the same type.
 */
package com.app.data.entity.mtd

data class MTDVatPurchaseStandardEntity(
    val total: MTDVatPurchaseStandardFieldEntity, val fields: List<MTDVatPurchaseStandardFieldEntity>)
