/*
 * Describes one outgoing line with a required amount, its tax rates as plain strings and an empty
 * default name.
 */
package com.app.data.entity.invoice

import com.app.data.entity.stock.PriceEntity

/**
 * amountGross has no default, so callers must pass it, even as null.
 */
class RequestLineEntity(val amount: PriceEntity,
                        val id: String? = null,
                        val taxRates: List<String>? = null,
                        val stockId: String? = null,
                        val name: String = "",
                        val description: String? = null,
                        val discount: PriceEntity? = null,
                        val quantity: Double = 0.0,
                        val type: OneTypeEntryType? = null,
                        val amountGross: AmountGross?)
