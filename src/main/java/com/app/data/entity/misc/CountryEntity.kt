/*
 * Plain holder for a country's id, name, currency code, taxes and display order.
 */
package com.app.data.entity.misc

import com.app.data.entity.taxes.TaxEntity

class CountryEntity(
    val id: String,
    val name: String,
    val currencyCode: String,
    val taxes: List<TaxEntity>,
    val displayOrder: Int? = 1
) {

    /**
     * Text omits displayOrder.
     */
    override fun toString(): String {
        return "CountryEntity(id='$id', name='$name', currencyCode='$currencyCode', taxes='$taxes')"
    }
}
