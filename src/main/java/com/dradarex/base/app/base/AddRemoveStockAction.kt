/*
 * Defines an action carrying a mutable list of stock buckets, and data-class equality compares the
 * list contents.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.setup.new_product.StockBucketView

data class AddRemoveStockAction(val stockBuckets: ArrayList<StockBucketView>) : Actions()
