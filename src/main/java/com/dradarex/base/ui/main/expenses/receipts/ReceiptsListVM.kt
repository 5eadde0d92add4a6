/*
 * Configures the shared invoice-list view model for receipts: it sets the RECEIPTS filter type,
 * the header subtitle and amount-column title strings, and turns off the chevron in month headers.
 */
package com.dradarex.base.ui.main.expenses.receipts

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListVM
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem

class ReceiptsListVM : BaseInvoicesListVM<InvoicesScreenViewItem, ReceiptsData>() {

    override fun defaultListHeaderSubtitle(): String = getString(R.string.all_receipts)

    override fun showRightChevronInMonthHeader() = false

    override fun salesFilterType() = SalesFilterType.RECEIPTS

    override fun monthHeaderAmountColumnTitle() = getString(R.string.total_amount)

    /**
     * Wraps the given items as ReceiptsData, the same type the data manager returns.
     */
    override fun create(items: List<InvoicesScreenViewItem>) = ReceiptsData(items)
}
