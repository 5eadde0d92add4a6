/*
 * Sets up the customers list adapter by registering one CustomersAdapterDelegate under the
 * CUSTOMER view-type key. Items of that type are drawn as customer rows, and list updates are
 * diffed with the given callback.
 */
package com.dradarex.base.ui.main.setup.customer.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerView
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomersScreenViewItem
import com.dradarex.base.utils.ui.adapter.CustomersScreenAdapterConstants
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter

class CustomersScreenAdapter(
    callback: DiffUtil.ItemCallback<CustomersScreenViewItem>,
    onCustomerClick: ((clickedItem: CustomerView) -> Unit) = {},
    isMailIconEnable: Boolean
) : DelegatingListAdapter<CustomersScreenViewItem>(callback) {

    // The click handler and mail flag are fixed here at construction. Changing either one later
    // needs a new adapter.
    init {
        addDelegate(
            CustomersScreenAdapterConstants.CUSTOMER,
            CustomersAdapterDelegate(isMailIconEnable, onCustomerClick)
        )
    }
}
