/*
 * Builds the supplier list screen adapter by registering two item delegates, keyed by view type,
 * on a DelegatingListAdapter. That adapter compares SuppliersScreenViewItem entries with the given
 * DiffUtil callback. The constructor's click callbacks and mail-icon flag are only passed through,
 * so each delegate handles its own rows' rendering and taps.
 */
package com.dradarex.base.ui.main.setup.supplier.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dradarex.base.ui.main.setup.ContainersHeaderAdapterDelegate
import com.dradarex.base.ui.main.setup.supplier.viewitem.SupplierView
import com.dradarex.base.ui.main.setup.supplier.viewitem.SuppliersScreenViewItem
import com.dradarex.base.utils.ui.ContainerViewItem
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.SuppliersScreenAdapterConstants

class SuppliersScreenAdapter(
    callback: DiffUtil.ItemCallback<SuppliersScreenViewItem>,
    onSupplierClick: (action: SupplierView) -> Unit = {},
    onContainerClick: (action: ContainerViewItem) -> Unit = {},
    isMailIconEnable: Boolean
) : DelegatingListAdapter<SuppliersScreenViewItem>(callback) {

    //supplier list screen delegates
    init {
        addDelegate(
            viewType = SuppliersScreenAdapterConstants.SUPPLIER_CONTAINERS_HEADER,
            delegate = ContainersHeaderAdapterDelegate(onContainerClick)
        )
        // SuppliersAdapterDelegate casts every bound item to SupplierView, so items mapped to this
        // view type must be SupplierView instances.
        addDelegate(
            viewType = AdapterConstants.SUPPLIER,
            delegate = SuppliersAdapterDelegate(
                onClick = onSupplierClick, isMailIconEnable = isMailIconEnable
            )
        )
    }
}
