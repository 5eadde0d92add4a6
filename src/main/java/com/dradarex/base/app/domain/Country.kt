/*
 * Holds a country's currency code, VAT scheme and VAT rates.
 */
package com.dradarex.base.app.domain

data class Country(
    val id: String,
    val name: String,
    val currencyCode: String,
    val vatScheme: String,
    val vatRates: List<VatRate>
)
