/*
 * Builds the argument Bundle that SalesFilterFragment reads, storing the filter type under the key
 * both sides share.
 */
@file:JvmName("SalesFilterFragmentKt")

package com.dradarex.base.ui.main.sales.filters

import android.os.Bundle
import com.app.data.entity.invoice.SalesFilterType

fun newSalesFilterBundle(salesFilterType: SalesFilterType) = Bundle().apply {
    putSerializable(
        "com.dradarex.base.arguments.ARG_TYPE",
        salesFilterType
    )
}
