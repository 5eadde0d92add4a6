/*
 * Describes a service to send: optional identifiers and text, price tiers, active flag, cost and
 * quantity.
 */
package com.app.data.entity.service

import com.app.data.entity.stock.PriceEntity

/**
 * Tax rates are plain strings here, unlike ServiceEntity's TaxEntity list; serviceQuantity is an
 * Int, not a Double.
 */
class SendServiceRequest(
        val id: String? = null,
        val serviceID: String? = null,
        val name: String? = null,
        val description: String? = null,
        val serviceSellingPrices: List<SendServiceSellingPriceEntity>,
        val isActive: Boolean,
        val taxRates: List<String>,
        val serviceCost: PriceEntity?,
        val serviceQuantity: Int
)
