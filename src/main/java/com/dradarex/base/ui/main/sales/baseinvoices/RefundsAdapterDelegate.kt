/*
 * Shows refunds in the invoice row and holder but gives them different swipe icons. Its container
 * is built without the background and right-icon arguments and takes the tooltip flag. After the
 * inherited bind it replaces both icons with edit and delete.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.ViewItem

class RefundsAdapterDelegate<T : BaseInvoiceView>(onItemClicked: (ItemData) -> Unit) :
    InvoicesAdapterDelegate<T>(onItemClicked, true, false) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_row, parent, false)
        val actionAwareViewContainer = ActionAwareViewContainer(
            view,
            parent.context,
            view.context.getString(R.string.invoice),
            showSwipeTooltip = showSwipeTooltip,
            allowSwipeToRight = allowSwipeToRight
        )
        return InvoiceItemHolder<T>(view, actionAwareViewContainer)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        // The base bind runs first and sets the invoice icons, and the lines after it overwrite
        // those icons with edit and delete.
        super.onBindViewHolder(holder, item, position)
        (holder as InvoiceItemHolder<T>).actionAwareViewContainer.updateLeftIcon(R.drawable.ic_edit_black_24dp)
        holder.actionAwareViewContainer.updateRightIcon(R.drawable.ic_delete_black_24dp)
    }
}
