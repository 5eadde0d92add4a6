/*
 * Builds the list adapter for business rows, with EqualsDiffUtil deciding item changes.
 */
package com.dradarex.base.ui.settings.main.business.adapter

import com.dradarex.base.ui.settings.main.business.viewitem.BusinessViewItem
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil

class BusinessesAdapter(listener: BusinessesAdapterDelegate.OnBusinessClickListener? = null) : DelegatingListAdapter<BusinessViewItem>(EqualsDiffUtil()) {

    init {
        // Only this delegate is registered. A null listener keeps rows tappable, but a tap does
        // nothing.
        addDelegate(AdapterConstants.BUSINESS, BusinessesAdapterDelegate(listener))
    }

}
