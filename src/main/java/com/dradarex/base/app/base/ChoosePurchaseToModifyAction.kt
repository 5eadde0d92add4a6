/*
 * Action holding a mutable java.util.ArrayList of StockBucketView entries as its only field.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.setup.new_product.StockBucketView

import java.util.ArrayList

data class ChoosePurchaseToModifyAction(val stockBuckets: ArrayList<StockBucketView>): Actions()
