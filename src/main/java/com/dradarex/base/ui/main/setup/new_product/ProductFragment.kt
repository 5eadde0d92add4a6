package com.dradarex.base.ui.main.setup.new_product

import android.os.Bundle

import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.InvoiceViewMode

/**
 * A new-product bundle carries a mode but no ID.
 */
fun newProductBundle(
    isUserFromSale: Boolean = false,
    mode: InvoiceViewMode = InvoiceViewMode.CREATE_INVOICE
) = Bundle().apply {
    putBoolean("com.dradarex.base.arguments.IS_USER_FROM_SALE", isUserFromSale)
    putSerializable("com.dradarex.base.arguments.ARG_MODE", mode)
}
/**
 * An edit bundle carries the product ID and no mode; the keys must match those the reader looks
 * up.
 */
fun editProductBundle(productId: String, isUserFromSale: Boolean = false) = Bundle().apply {
    putString("com.dradarex.base.arguments.ID", productId)
    putBoolean("com.dradarex.base.arguments.IS_USER_FROM_SALE", isUserFromSale)
}
