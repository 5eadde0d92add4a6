/*
 * An action that carries the custom product to be removed.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import com.dradarex.base.app.base.Actions

data class RemoveCustomProduct(val customProduct: CustomProduct) : Actions()
