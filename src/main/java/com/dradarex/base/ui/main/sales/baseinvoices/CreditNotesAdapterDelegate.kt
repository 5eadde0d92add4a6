/*
 * Adapter delegate for credit note rows. It inflates the shared invoice row layout and wraps it in
 * a swipe container named as a credit note. On each bind it sets edit and delete icons on the two
 * sides. It allows swiping only for rows that are not reverts.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.ViewItem

class CreditNotesAdapterDelegate<T : BaseInvoiceView>(onItemClicked: (ItemData) -> Unit) :
    InvoicesAdapterDelegate<T>(onItemClicked, true) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val root = LayoutInflater.from(context).inflate(R.layout.item_invoice_row, parent, false)
        return InvoiceItemHolder<T>(
            root, ActionAwareViewContainer(
                root,
                context,
                entityName = root.context.getString(R.string.credit_note),
                showSwipeTooltip = showSwipeTooltip,
                allowSwipeToRight = allowSwipeToRight
            )
        )
    }

    /**
     * These settings run after the base binding, so they are the final state of the swipe
     * container for this row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        super.onBindViewHolder(holder, item, position)
        (holder as InvoiceItemHolder<*>).actionAwareViewContainer.apply {
            updateLeftIcon(R.drawable.ic_edit_black_24dp)
            updateRightIcon(R.drawable.ic_delete_black_24dp)
            // Rows whose isRevert is set cannot be swiped.
            isSwipeAllowed = !holder.invoice.isRevert
        }
    }
}
