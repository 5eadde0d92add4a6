package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import android.os.Bundle

import com.dradarex.base.app.domain.Tax

const val CUSTOM_PRODUCT_TOOLTIP = "CUSTOM_PRODUCT_TOOLTIP"

/**
 * Arguments for adding a product: no ARG_MODEL is put, so the receiver finds no product under that
 * key.
 */
fun newCustomProductBundle(
    invoiceViewMode: InvoiceViewMode,
    displayCurrency: DisplayCurrency,
    inclusiveTax: Boolean,
    taxesInRestProducts: Array<Tax>
) =
    Bundle().apply {
        // These keys match editCustomProductBundle, so the receiver reads them the same way in
        // both modes.
        putBoolean("com.dradarex.base.arguments.ARG_INCLUSIVE_TAX", inclusiveTax)
        putParcelableArray("com.dradarex.base.arguments.ARG_TAX_PRODUCT", taxesInRestProducts)
        putSerializable("com.dradarex.base.arguments.ARG_MODE", invoiceViewMode)
        putSerializable("com.dradarex.base.arguments.DISPLAY_CURRENCY", displayCurrency)
    }

fun editCustomProductBundle(
    invoiceViewMode: InvoiceViewMode,
    product: CustomProduct? = null,
    inclusiveTax: Boolean,
    displayCurrency: DisplayCurrency,
    taxesInRestProducts: Array<Tax>
) = Bundle().apply {
    putBoolean("com.dradarex.base.arguments.ARG_INCLUSIVE_TAX", inclusiveTax)
    putParcelableArray("com.dradarex.base.arguments.ARG_TAX_PRODUCT", taxesInRestProducts)
    putSerializable("com.dradarex.base.arguments.ARG_MODE", invoiceViewMode)
    // product defaults to null, so an edit bundle may carry a null ARG_MODEL.
    putParcelable("com.dradarex.base.arguments.ARG_MODEL", product)
    putParcelable("com.dradarex.base.arguments.DISPLAY_CURRENCY", displayCurrency)
}

/**
 * Only the three EDIT_ modes count; every other InvoiceViewMode returns false.
 */
fun InvoiceViewMode.isEditMode(): Boolean =
    this == InvoiceViewMode.EDIT_INVOICE || this == InvoiceViewMode.EDIT_EXPENSE || this == InvoiceViewMode.EDIT_ESTIMATE
