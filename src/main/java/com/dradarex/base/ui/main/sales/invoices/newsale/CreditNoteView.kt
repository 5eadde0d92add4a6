/*
 * Holds one credit note as a list item that an adapter can show and that can be priced as an
 * invoice product, carrying amount, quantity, discount and tax rates as plain values.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.dradarex.base.app.base.InvoiceProduct
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import com.dradarex.base.utils.ui.adapter.ViewItem

import java.math.BigDecimal
import java.util.UUID

/**
 * Each instance gets a fresh random id unless one is passed, so two otherwise equal credit notes
 * are not equal as data classes.
 */
data class CreditNoteView(
    val id: String = UUID.randomUUID().toString(),
    val creditNoteNo: String,
    override val taxRates: List<TaxRate>,
    override val quantity: Double,
    override val amount: BigDecimal,
    override val discount: BigDecimal = BigDecimal.ZERO,
    override val baseOnGross: Boolean = false,
    override val amountGross: AmountGrossItem? = null
) : ViewItem, InvoiceProduct
{
    // Every credit note reports the same fixed view type.
    override fun getViewType(): Int = -1
}
