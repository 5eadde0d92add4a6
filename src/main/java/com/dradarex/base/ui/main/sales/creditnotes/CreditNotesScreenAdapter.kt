/*
 * A list adapter for credit notes that registers a single delegate for the CREDIT_NOTES view type.
 * Rows are diffed with the supplied callback, and clicks reach the given handler, which does
 * nothing by default.
 */
package com.dradarex.base.ui.main.sales.creditnotes

import androidx.recyclerview.widget.DiffUtil

import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoiceView
import com.dradarex.base.ui.main.sales.baseinvoices.CreditNotesAdapterDelegate
import com.dradarex.base.ui.main.sales.baseinvoices.ItemData
import com.dradarex.base.ui.main.sales.baseinvoices.viewitem.InvoicesScreenViewItem
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.InvoicesScreenAdapterConstants

class CreditNotesScreenAdapter<T : BaseInvoiceView>(
        callback: DiffUtil.ItemCallback<InvoicesScreenViewItem>,
        onItemClick: (ItemData) -> Unit = {}
) : DelegatingListAdapter<InvoicesScreenViewItem>(callback) {

    init {
        // Rows whose getViewType returns CREDIT_NOTES, as CreditNotesView does, are bound by this
        // delegate.
        addDelegate(
                InvoicesScreenAdapterConstants.CREDIT_NOTES,
                CreditNotesAdapterDelegate<T>(onItemClick)
        )
    }
}
