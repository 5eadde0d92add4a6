/*
 * Holds one invoice line as a list item that the adapter can show, through ViewItem, and that
 * invoice code can read as an InvoiceProduct. toCustomProduct turns it into a CustomProduct for
 * the custom-product path.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale

import com.app.data.entity.invoice.OneTypeEntryType
import com.app.data.entity.invoice.ProductType
import com.dradarex.base.app.base.InvoiceProduct
import com.dradarex.base.app.domain.Tax
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.utils.ui.adapter.ViewItem

import java.math.BigDecimal
import java.util.UUID

/**
 * As a data class, every constructor property, including the mutable shouldAnimate, counts in
 * equals and hashCode. The id default makes a new random UUID on each construction without an id,
 * while copy() keeps the existing id.
 */
data class ProductView(
    val productName: String,
    var shouldAnimate: Boolean,
    val serviceView: ServiceView? = null,
    val stockView: StockView? = null,
    val taxes: List<Tax> = listOf(),
    val selectedTaxRates: List<TaxRate> = listOf(),
    val selectedTaxNames: List<String> = listOf(),
    val previousQuantity: Double? = null,
    val previousAmount: BigDecimal? = null,
    val stockId: String? = null,
    val description: String? = null,
    val id: String = UUID.randomUUID().toString(),
    val oneTypeEntryType: OneTypeEntryType? = null,
    val productType: ProductType? = null,
    override val amountGross: AmountGrossItem?,
    override val taxRates: List<TaxRate>,
    override val quantity: Double,
    override val amount: BigDecimal,
    override val baseOnGross: Boolean,
    override val discount: BigDecimal = BigDecimal.ZERO
) : ViewItem, InvoiceProduct {
    /**
     * Returns the constant -1 for every instance.
     */
    override fun getViewType(): Int = -1
    
    /**
     * Copies fields across by name. taxRates, previousQuantity, previousAmount and shouldAnimate
     * are not passed; selectedTaxRates and selectedTaxNames are.
     */
    fun toCustomProduct(): CustomProduct = CustomProduct(
            name = productName,
            id = id,
            stockId = stockId,
            stock = stockView,
            service = serviceView,
            quantity = quantity,
            taxes = taxes,
            selectedTaxRates = selectedTaxRates,
            selectedTaxNames = selectedTaxNames,
            description = description,
            amount = amount,
            discount = discount,
            oneTimeEntryType = oneTypeEntryType,
            productType = productType,
            baseOnGross = baseOnGross,
            amountGross = amountGross
        )
}
