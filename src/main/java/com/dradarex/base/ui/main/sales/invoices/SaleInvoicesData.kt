/*
 * Carries the sales invoices screen's view items, passing the same list to BaseInvoicesData.
 */
package com.dradarex.base.ui.main.sales.invoices

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem

data class SaleInvoicesData(override var items: List<InvoicesScreenViewItem>) :
    BaseInvoicesData<InvoicesScreenViewItem>(items)
