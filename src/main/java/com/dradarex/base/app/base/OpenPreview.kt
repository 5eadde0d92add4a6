/*
 * An Actions data class that pairs a path with a BaseInvoiceView.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView

data class OpenPreview(
    val path: String,
    val invoice: BaseInvoiceView,
) : Actions()
