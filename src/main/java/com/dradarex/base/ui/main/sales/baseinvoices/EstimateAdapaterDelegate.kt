/*
 * Builds the row view for estimate list items. It inflates the invoice row layout and wraps it in
 * an ActionAwareViewContainer labelled with the estimate string, using a dark green color and a
 * convert-to-sale icon. It then recolors the bottom rounded background and hands both the row and
 * the container to an InvoiceItemHolder.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.utils.ui.adapter.ActionAwareViewContainer

class EstimateAdapaterDelegate<T : BaseInvoiceView>(onItemClicked: (ItemData) -> Unit) :
        InvoicesAdapterDelegate<T>(onItemClicked, true) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_invoice_row, parent, false)
        val deleteString = view.context.getString(R.string.estimate)
        // The swipe directions are not fixed here; allowSwipeToLeft and allowSwipeToRight come
        // from the parent delegate.
        val containerView = ActionAwareViewContainer(
                view,
                parent.context,
                deleteString,
                R.color.greenDark,
                R.drawable.ic_convert_to_sale,
                false,
                null,
                null,
                allowSwipeToLeft,
                allowSwipeToRight,
                null,
                0,
                true
        )
        val bottomRoundedCorners: View = containerView.findViewById(R.id.bottomRoundedCornersBackground)

        // This lookup searches only inside bottomRoundedCornersBackground, so that view must
        // contain viewDeleteBackgroundBottom or setting the background fails.
        val bottomBackground = bottomRoundedCorners.findViewById<FrameLayout>(R.id.viewDeleteBackgroundBottom)
        bottomBackground.background =
                ContextCompat.getDrawable(parent.context, R.drawable.sq_greendark_bottom_corners_rounded)
        // The holder binds it as an invoice row, whose icons replace the ones set above.
        return InvoiceItemHolder<T>(view, containerView)
    }
}
