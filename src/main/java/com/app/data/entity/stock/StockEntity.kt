/*
 * Describes a stock item with its buckets, price levels, suppliers, valuations and low-stock alert
 * threshold. The class is open, so other classes can extend it.
 */
package com.app.data.entity.stock

import com.app.data.entity.BaseResponseData
import com.app.data.entity.invoice.AttachmentEntity
import com.app.data.entity.supplier.SupplierEntity
import com.app.data.entity.taxes.TaxEntity

/**
 * Only id, name, productID, openingValuation, overallQuantity, overallValuation and lowStockAlert
 * are non-null; the list fields may be null rather than empty.
 */
open class StockEntity (
    val id: String,
    val amount: Int? = 0,
    val name: String,
    val productID: String,
    val description: String? = null,
    val isActive: Boolean? = true,
    val taxRates: List<TaxEntity>? = null,
    val stockBuckets: List<StockBucketEntity>?,
    val priceLevels: List<PriceLevelEntity>?,
    val openingValuation: OpeningValuationEntity,
    val overallQuantity: Double,
    val suppliers: List<SupplierEntity>?,
    val overallValuation: PriceEntity,
    val lowStockAlert: Double,
    val stockLevel: StockLevel? = null,
    val average: Average? = null,
    val attachments: List<AttachmentEntity>?
): BaseResponseData
