/*
 * Stock payload: ids, name and description default to null; the active flag, lists and low-stock
 * alert are required.
 */
package com.app.data.entity.stock

/**
 * openingValuation is nullable but, unlike the id and text fields, has no default.
 */
open class SendStockRequest(
    val stockId: String? = null,
    val productID: String? = null,
    val name: String? = null,
    val description: String? = null,
    val isActive: Boolean,
    val taxRates: List<String>,
    val stockBuckets: List<StockBucketEntity>,
    val pricingLevels: List<PriceLevelEntity>,
    val lowStockAlert: Double,
    val openingValuation: OpeningValuationEntity?,
    val suppliers: List<String>,
)
