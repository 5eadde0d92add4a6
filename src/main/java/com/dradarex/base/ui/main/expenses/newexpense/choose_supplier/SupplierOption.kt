/*
 * Parcelable holder of a supplier's id and name. The universal list adapter renders it as a string
 * option, and its name is the option text.
 */
package com.dradarex.base.ui.main.expenses.newexpense.choose_supplier

import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.base.utils.ui.adapter.ViewItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierOption(
    val id: String,
    val option: String,
) : UniversalListOption, ViewItem {
    override fun getViewType(): Int = UniversalListAdapterConstants.STRING_OPTION
    override fun name(): String = option
}
