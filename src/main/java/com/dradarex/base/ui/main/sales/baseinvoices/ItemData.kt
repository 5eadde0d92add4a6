/*
 * Carries a clicked invoice and the row view it was shown in to click callbacks.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import android.view.View

data class ItemData(val invoice: BaseInvoiceView, val itemView: View)
