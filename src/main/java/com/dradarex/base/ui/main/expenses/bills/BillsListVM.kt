/*
 * Sets the bill-specific parts of the shared invoices list view model: how items are wrapped, the
 * month header title and chevron, the filter type and the default subtitle.
 */
package com.dradarex.base.ui.main.expenses.bills

import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListVM
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem

class BillsListVM : BaseInvoicesListVM<InvoicesScreenViewItem, BillsData>() {

    /**
     * Wraps a plain item list as BillsData for the base class.
     */
    override fun create(items: List<InvoicesScreenViewItem>): BillsData = BillsData(items)

    override fun monthHeaderAmountColumnTitle(): String = getString(R.string.amount_to_pay)

    /**
     * Month headers for bills never show a right chevron.
     */
    override fun showRightChevronInMonthHeader(): Boolean = false

    override fun salesFilterType(): SalesFilterType = SalesFilterType.BILLS

    override fun defaultListHeaderSubtitle(): String = getString(R.string.all_bills)
}
