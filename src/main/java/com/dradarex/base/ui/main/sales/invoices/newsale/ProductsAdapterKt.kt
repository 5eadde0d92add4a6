/*
 * Converts a response line into the ProductView the sale screen shows. It copies the name, ids,
 * types, quantity and amounts, and builds the tax lists from the line's taxes.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.app.data.entity.invoice.ResponseLineEntity
import com.dradarex.base.app.domain.Tax
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import java.math.BigDecimal

fun ResponseLineEntity.toProductView(): ProductView {
    val taxRates = mutableListOf<String?>()
    val validTaxRates = mutableListOf<TaxRate>()
    // Only taxes with a first rate are kept, and each name is added with its TaxRate so
    // selectedTaxNames and selectedTaxRates stay index-aligned. The taxes field below still maps
    // every entry.
    this.taxRates?.forEach {
        val taxRate = it.rates?.firstOrNull()
        if (taxRate != null) {
            taxRates.add(it.name)
            validTaxRates.add(TaxRate.fromEntity(taxRate, it.name))
        }
    }

    return ProductView(
        productName = name ?: "Line item",
        shouldAnimate = false,
        taxes = this.taxRates?.map { Tax.fromEntity(it) } ?: emptyList(),
        selectedTaxRates = validTaxRates,

        selectedTaxNames = taxRates.map { it.orEmpty() },
        stockId = stockId,
        description = description,
        id = id!!,
        oneTypeEntryType = type,
        productType = productType,
        amountGross = AmountGrossItem(
            amountGross?.amount,
            amountGross?.currency
        ),
        taxRates = validTaxRates,
        quantity = quantity,
        amount = BigDecimal(amount.amount.toString()),
        discount = discount?.amount?.toString()?.toBigDecimal() ?: BigDecimal.valueOf(0L),
        baseOnGross = baseOnGross

    )
}
