/*
 * Builds the refunds list adapter by registering RefundsAdapterDelegate under the REFUNDS
 * view-type key and handing it the row click handler. The diff callback supplied by the caller
 * decides how list updates are computed.
 */
package com.dradarex.base.ui.main.sales.refunds

import androidx.recyclerview.widget.DiffUtil
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView
import com.dradarex.base.ui.main.sales.baseinvoices.ItemData
import com.dradarex.base.ui.main.sales.baseinvoices.RefundsAdapterDelegate
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants

class RefundsScreenAdapter<T : BaseInvoiceView>(
    callback: DiffUtil.ItemCallback<InvoicesScreenViewItem>,
    onItemClicked: (ItemData) -> Unit = {}
) : DelegatingListAdapter<InvoicesScreenViewItem>(
    callback
) {

    init {
        // The click handler defaults to an empty lambda, so without one the delegate receives a
        // no-op.
        addDelegate(
            InvoicesScreenAdapterConstants.REFUNDS,
            RefundsAdapterDelegate<T>(
                onItemClicked
            )
        )
    }
}
