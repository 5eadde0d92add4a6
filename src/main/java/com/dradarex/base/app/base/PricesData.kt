/*
 * Holds the price figures of a sale as an immutable value type.
 */
package com.dradarex.base.app.base

import java.math.BigDecimal

/**
 * All amounts are `BigDecimal`. The grand total is kept in both home and foreign form, next to the
 * discount, the tax, a list of specific taxes and the fully-paid flag.
 */
data class PricesData(
    val fullyPaid: Boolean,
    val priceToPay: BigDecimal,
    val productsTotalPrice: BigDecimal,
    val productsGrandTotalPriceHome: BigDecimal,
    val productsGrandTotalPriceForeign: BigDecimal,
    val totalDiscount: BigDecimal,
    val totalTax: BigDecimal,
    val specificTaxes: List<SpecificTax>
)
