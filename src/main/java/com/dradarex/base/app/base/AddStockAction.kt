/*
 * Defines an action carrying a single stock bucket view, and data-class equality compares that
 * bucket.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.setup.new_product.StockBucketView

data class AddStockAction(val stockBucket: StockBucketView) : Actions()
