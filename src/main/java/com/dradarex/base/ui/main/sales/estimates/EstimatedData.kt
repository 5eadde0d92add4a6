/*
 * Wraps estimate list rows in the shared invoices-list data type, passing the items straight
 * through to BaseInvoicesData.
 */
package com.dradarex.base.ui.main.sales.estimates

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem

data class EstimatedData(
        override var items: List<InvoicesScreenViewItem>) : BaseInvoicesData<InvoicesScreenViewItem>(
    items = items)
