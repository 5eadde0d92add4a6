/*
 * Holds the list of bill view items that the shared invoices list base class works on.
 */
package com.dradarex.base.ui.main.expenses.bills

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem

data class BillsData(override var items: List<InvoicesScreenViewItem>) :
    BaseInvoicesData<InvoicesScreenViewItem>(items)
