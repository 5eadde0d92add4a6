/*
 * Adapter delegate for estimate rows. It inflates the shared invoice row layout inside a swipe
 * container. The right side gets a blue rounded background and a convert-to-sale icon, and the
 * swipe tooltip is always off. Both swipe directions follow the delegate's allowSwipeToLeft and
 * allowSwipeToRight flags. On each bind it sets a view-PDF icon on the left and the
 * convert-to-sale icon on the right.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer
import com.dradarex.base.utils.ui.adapter.ViewItem

class EstimateAdapterDelegate<T : BaseInvoiceView>(onItemClicked: (ItemData) -> Unit) :
    InvoicesAdapterDelegate<T>(onItemClicked, true) {
    /**
     * The right background and icon are fixed once, when the holder is created. Binding changes
     * only the icons.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val root = LayoutInflater.from(context).inflate(R.layout.item_invoice_row, parent, false)
        return InvoiceItemHolder<T>(
            root, ActionAwareViewContainer(
                root,
                context,
                backgroundRight = R.drawable.sq_blue_corners_rounded,
                iconRight = R.drawable.ic_convert_to_sale,
                showSwipeTooltip = false,
                entityName = root.context.getString(R.string.estimate),
                allowSwipeToLeft = allowSwipeToLeft,
                allowSwipeToRight = allowSwipeToRight
            )
        )
    }

    /**
     * The icons are set after the base binding, so a recycled holder shows these icons whatever
     * its previous row was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewItem, position: Int) {
        super.onBindViewHolder(holder, item, position)
        (holder as InvoiceItemHolder<*>).actionAwareViewContainer.apply {
            updateLeftIcon(R.drawable.ic_view_pdf)
            updateRightIcon(R.drawable.ic_convert_to_sale)
        }
    }
}
