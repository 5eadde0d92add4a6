/*
 * Registers a single delegate, MTDTaxPaymentsAdapterDelegate, under
 * MTDPaymentsScreenAdapterConstants.PAYMENT. It passes only the context, not a click listener.
 */
package com.dradarex.base.ui.mtd.lists.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxesScreenViewItem
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.MTDPaymentsScreenAdapterConstants

class MTDTaxPaymentsAdapter(
    context: Context,
    diffUtilCallback: DiffUtil.ItemCallback<MTDTaxesScreenViewItem>
) : DelegatingListAdapter<MTDTaxesScreenViewItem>(diffUtilCallback) {

    init {
        // Items get this delegate when their view type matches the PAYMENT key.
        addDelegate(
            MTDPaymentsScreenAdapterConstants.PAYMENT,
            MTDTaxPaymentsAdapterDelegate(
                context,
            )
        )
    }
}
