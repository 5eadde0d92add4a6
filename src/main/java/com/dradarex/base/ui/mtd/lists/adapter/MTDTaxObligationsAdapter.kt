/*
 * Registers a single delegate under TaxesScreenAdapterConstants.TAX. The base list adapter gets
 * the diff callback, and the delegate gets the click listener, which it calls with a row's item
 * when that row is tapped.
 */
package com.dradarex.base.ui.mtd.lists.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxObligationView
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxesScreenViewItem
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.TaxesScreenAdapterConstants

class MTDTaxObligationsAdapter(
    context: Context,
    diffUtilCallback: DiffUtil.ItemCallback<MTDTaxesScreenViewItem>,
    taxClickListener: (MTDTaxObligationView) -> Unit,
) : DelegatingListAdapter<MTDTaxesScreenViewItem>(diffUtilCallback) {

    init {
        addDelegate(
            TaxesScreenAdapterConstants.TAX,
            MTDTaxObligationsAdapterDelegate(
                context,
                taxClickListener,
            )
        )
    }
}
