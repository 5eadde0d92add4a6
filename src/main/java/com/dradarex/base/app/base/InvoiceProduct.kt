/*
 * Contract for a priced line: quantity, discount, tax rates, amount, an optional gross amount, and
 * a flag selecting gross as the basis.
 */
package com.dradarex.base.app.base

import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import java.math.BigDecimal

interface InvoiceProduct {
    val quantity: Double
    val discount: BigDecimal
    val taxRates: List<TaxRate>
    val baseOnGross: Boolean
    val amount: BigDecimal
    val amountGross: AmountGrossItem?
}
