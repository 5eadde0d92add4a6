/*
 * Parcelable customer choice for the universal list adapter, shown by its option text and always
 * rendered as a string option.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from all five constructor properties.
 */
@Parcelize
data class CustomerOption(val id: String, val option: String, val paymentTermsDays: String, val terms: String, val email: String = "") : UniversalListOption,ViewItem {
    override fun name() = option
    override fun getViewType(): Int {
        return UniversalListAdapterConstants.STRING_OPTION
    }
}
