/*
 * Refund list data that reuses BaseInvoicesData with invoice view items, overriding only the
 * items.
 */
package com.dradarex.base.ui.main.sales.refunds

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem

data class RefundsData(
	override var items: List<InvoicesScreenViewItem>,
) : BaseInvoicesData<InvoicesScreenViewItem>(items)
