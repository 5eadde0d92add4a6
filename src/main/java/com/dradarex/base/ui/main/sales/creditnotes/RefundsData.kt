/*
 * Holds the list of refund view items and passes it to the shared BaseInvoicesData base.
 */
package com.dradarex.base.ui.main.sales.creditnotes

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem

data class RefundsData(
    override var items: List<InvoicesScreenViewItem>
) : BaseInvoicesData<InvoicesScreenViewItem>(items=items)
