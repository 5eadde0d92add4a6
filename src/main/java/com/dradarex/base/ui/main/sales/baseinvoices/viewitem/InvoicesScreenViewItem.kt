package com.dradarex.base.ui.main.sales.baseinvoices.viewitem

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesScreenViewItem

/**
 * Wrapper for possible view items in Invoices screen's [RecyclerView]
 */
interface InvoicesScreenViewItem : BaseInvoicesScreenViewItem
