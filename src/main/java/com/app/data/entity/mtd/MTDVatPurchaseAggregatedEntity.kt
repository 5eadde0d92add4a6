/*
 * Pairs one total aggregated VAT purchase row with a list of rows of the same type.
 */
package com.app.data.entity.mtd

data class MTDVatPurchaseAggregatedEntity(
    val total: MTDVatPurchaseAggregatedFieldEntity, val fields: List<MTDVatPurchaseAggregatedFieldEntity>)
