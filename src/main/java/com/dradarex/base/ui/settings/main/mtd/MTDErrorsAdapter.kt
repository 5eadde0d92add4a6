/*
 * Builds the MTD errors list from three delegates keyed by view type: an override switch, a
 * mock-response switch and the error rows. Turning the override switch reports the change outward
 * and also enables or disables the error rows, so the rows follow the stored setting.
 */
package com.dradarex.base.ui.settings.main.mtd

import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permissions.DeveloperModeAdapterDelegate
import com.dradarex.base.ui.settings.main.permissions.MTDErrorsAdapterDelegate
import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil

class MTDErrorsAdapter(onErrorChanged: (String, Boolean) -> Unit,
                       mockMtdModeChanged : (Boolean) -> Unit = {},
                       developerModeChanged: (Boolean) -> Unit = {})
    : DelegatingListAdapter<DeveloperOptionsScreenViewItem>(EqualsDiffUtil()) {

    private val errorsAdapterDelegate = MTDErrorsAdapterDelegate(true, false, onErrorChanged)

    init {
        addDelegate(AdapterConstants.DEVELOPER_MODE_OPTION,
            DeveloperModeAdapterDelegate("Override MTD errors") {
                developerModeChanged.invoke(it)
                setOverrideEnabled(it) })
        addDelegate(AdapterConstants.MTD_MOCK_RESPONSES,
            DeveloperModeAdapterDelegate("Mock MTD ;)") { mockMtdModeChanged.invoke(it) })
        addDelegate(AdapterConstants.MTD_ERROR, errorsAdapterDelegate)
    }

    // Calls notifyDataSetChanged so rows that are already bound are rebound with the error
    // delegate's new enabled flag.
    fun setOverrideEnabled(enabled: Boolean) {
        errorsAdapterDelegate.enabled = enabled
        notifyDataSetChanged()
    }
}
