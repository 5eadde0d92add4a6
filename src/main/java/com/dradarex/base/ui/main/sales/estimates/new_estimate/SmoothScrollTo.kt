/*
 * Actions value carrying one BaseSaleVM.Field; as a data class, equality compares that field.
 */
package com.dradarex.base.ui.main.sales.estimates.new_estimate

import com.dradarex.base.app.base.Actions
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM

data class SmoothScrollTo(val field: BaseSaleVM.Field) : Actions()
