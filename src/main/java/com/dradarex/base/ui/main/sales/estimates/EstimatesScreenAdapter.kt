/*
 * A list adapter for estimate rows that registers one delegate under the ESTIMATES view type. Item
 * diffing uses the supplied callback, and the adapter passes the row-click handler through to that
 * delegate.
 */
package com.dradarex.base.ui.main.sales.estimates

import androidx.recyclerview.widget.DiffUtil

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView
import com.dradarex.base.ui.main.sales.baseinvoices.EstimateAdapterDelegate
import com.dradarex.base.ui.main.sales.baseinvoices.ItemData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants

class EstimatesScreenAdapter<T : BaseInvoiceView>(
    callback: DiffUtil.ItemCallback<InvoicesScreenViewItem>,
    onItemClick: (data: ItemData) -> Unit={}
) : DelegatingListAdapter<InvoicesScreenViewItem>(callback) {

    // The delegate is registered in init, so it is in place before any list is submitted. When no
    // click handler is given, onItemClick defaults to a no-op.
    init {
        addDelegate(
            InvoicesScreenAdapterConstants.ESTIMATES,
            EstimateAdapterDelegate<T>(
                onItemClick
            )
        )
    }
}
