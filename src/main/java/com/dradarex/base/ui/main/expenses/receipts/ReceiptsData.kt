/*
 * Carries the receipts screen's items as a mutable property and hands the initial list to
 * BaseInvoicesData.
 */
package com.dradarex.base.ui.main.expenses.receipts

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem

data class ReceiptsData(
    override var items: List<InvoicesScreenViewItem>
) : BaseInvoicesData<InvoicesScreenViewItem>(items)
