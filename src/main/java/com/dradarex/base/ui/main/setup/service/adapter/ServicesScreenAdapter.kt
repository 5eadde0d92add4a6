/*
 * Adapter whose items are compared with the given DiffUtil callback; items of type
 * AdapterConstants.SERVICE go to a ServicesAdapterDelegate built with the given swipe flag and
 * listener.
 */
package com.dradarex.base.ui.main.setup.service.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dradarex.base.ui.main.setup.service.viewitem.ServicesScreenViewItem
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter

class ServicesScreenAdapter(
    callback: DiffUtil.ItemCallback<ServicesScreenViewItem>,
    allowSwipe: Boolean = true,
    serviceViewListener: ServicesAdapterDelegate.OnServiceClickListener? = null
) : DelegatingListAdapter<ServicesScreenViewItem>(callback) {
    init {
        addDelegate(AdapterConstants.SERVICE, ServicesAdapterDelegate(allowSwipe, serviceViewListener))
    }
}
