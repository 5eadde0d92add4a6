/*
 * Wraps a business name and id as a parcelable list option. It reports the STRING_OPTION view type
 * and shows only the name; the id is carried but not displayed.
 */
package com.dradarex.base.ui.main.home

import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessOption(val businessName: String, val businessId: String) :
    UniversalListOption, ViewItem {

    override fun getViewType(): Int {
        return UniversalListAdapterConstants.STRING_OPTION
    }

    override fun name(): String {
        return businessName
    }
}
