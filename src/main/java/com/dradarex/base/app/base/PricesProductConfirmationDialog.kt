/*
 * A singleton action with no payload for showing the product-prices confirmation dialog.
 */
package com.dradarex.base.app.base

object PricesProductConfirmationDialog : Actions()
