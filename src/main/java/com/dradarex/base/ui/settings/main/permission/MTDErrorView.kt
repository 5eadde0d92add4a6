/*
 * A developer options list row holding one error text and its mutable checked flag.
 */
package com.dradarex.base.ui.settings.main.permission

import com.dradarex.base.utils.ui.adapter.AdapterConstants

data class MTDErrorView(
    var enabled: Boolean = false,
    val error: String
) : DeveloperOptionsScreenViewItem {
    override fun getViewType(): Int = AdapterConstants.MTD_ERROR
}
