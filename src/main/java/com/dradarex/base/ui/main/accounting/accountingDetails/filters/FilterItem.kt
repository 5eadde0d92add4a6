/*
 * Filter option with a code and name that the universal list adapter renders as a string option
 * row.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItem(
    val code: String,
    val name: String
) : UniversalListOption {
    /**
     * The STRING_OPTION view type picks the plain-text row layout.
     */
    override fun getViewType(): Int = UniversalListAdapterConstants.STRING_OPTION

    override fun name(): String = name
}
