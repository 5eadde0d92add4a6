package com.dradarex.base.ui.settings.main.permission

import com.dradarex.base.utils.ui.adapter.ViewItem

/**
 * Common entity for developer options screen list items
 */
interface DeveloperOptionsScreenViewItem : ViewItem {
    /**
     * Each item's viewType picks the delegate that inflates and binds it, so it must match the
     * delegate's registration.
     */
    override fun getViewType(): Int
}
