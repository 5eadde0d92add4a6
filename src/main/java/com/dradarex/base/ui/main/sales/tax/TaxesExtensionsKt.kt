/*
 * Extension helpers turn tax and rate lists into a display string, names, first rates and a summed
 * total.
 */
@file:JvmName("TaxesExtensionsKt")

package com.dradarex.base.ui.main.sales.tax

import com.app.data.entity.business.RateEntity
import com.app.data.entity.taxes.TaxEntity
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.utils.extensions.formatTax

fun List<RateEntity>.getTaxDisplayedValues(): String = joinToString { "${it.rate.formatTax()}%" }

fun List<TaxEntity>.getTaxNames(): List<String> = mapNotNull { taxEntity -> taxEntity.rates?.takeIf { rateEntities -> rateEntities.isNotEmpty() }?.let { taxEntity.name } }

/**
 * Only each tax's first rate is kept, renamed to the tax's name; taxes without rates are dropped.
 */
fun List<TaxEntity>.getTaxRates(): List<RateEntity> = mapNotNull { it.rates?.firstOrNull()?.copy(name = it.name) }

fun List<TaxRate>.getTotalTaxRate(): Double {
    var taxRate = 0.0
    // A null rate counts as zero.
    forEach { taxRate += it.rate ?: 0.0 }
    return taxRate
}
