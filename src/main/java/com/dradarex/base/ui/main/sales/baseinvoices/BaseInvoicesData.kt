/*
 * Holds the item list for an invoices list screen's data.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import com.dradarex.base.ui.list_screen.BaseSimpleListData

abstract class BaseInvoicesData<ViewItem : BaseInvoicesScreenViewItem>(override var items: List<ViewItem>) :
    BaseSimpleListData<ViewItem>()
