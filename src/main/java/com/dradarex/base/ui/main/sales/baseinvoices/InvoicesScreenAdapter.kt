/*
 * List adapter that hands diffing to the given callback and registers one invoice delegate under
 * the INVOICE view type. That delegate has left swipe enabled, and clicks go to onItemClicked,
 * which does nothing by default.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import androidx.recyclerview.widget.DiffUtil

import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants

class InvoicesScreenAdapter<T : BaseInvoiceView>(
    callback: DiffUtil.ItemCallback<InvoicesScreenViewItem>,
    onItemClicked: (ItemData) -> Unit = {}
) :
    DelegatingListAdapter<InvoicesScreenViewItem>(callback) {

    init {
        addDelegate(
            InvoicesScreenAdapterConstants.INVOICE,
            InvoicesAdapterDelegate<T>(onItemClicked, true)
        )
    }
}
