/*
 * Describes one received line, whose tax rates arrive as TaxEntity objects rather than strings,
 * and adds a service id, a product type and a baseOnGross flag.
 */
package com.app.data.entity.invoice

import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.taxes.TaxEntity

/**
 * amountGross and baseOnGross lack defaults, so both must be supplied, and equality compares every
 * field.
 */
data class ResponseLineEntity(val amount: PriceEntity,
                              val id: String? = null,
                              val taxRates: List<TaxEntity>? = null,
                              val serviceId: String? = null,
                              val stockId: String? = null,
                              val name: String? = null,
                              val description: String? = null,
                              val discount: PriceEntity? = null,
                              val quantity: Double = 0.0,
                              val type: OneTypeEntryType? = null,
                              val productType: ProductType? = null,
                              val amountGross: AmountGross?,
                              val baseOnGross: Boolean)
