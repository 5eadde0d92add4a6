/*
 * Action that carries the StockBucketView to remove; as a data class, its equality compares that
 * bucket.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.setup.new_product.StockBucketView

data class RemoveStockAction(
    val stockBucket: StockBucketView
):Actions()
