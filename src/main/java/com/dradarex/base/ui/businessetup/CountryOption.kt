/*
 * Parcelable list entry for the country picker. The list shows name and renders it as a plain
 * string row, while id and currency travel along to whatever receives the selection.
 */
package com.dradarex.base.ui.businessetup

import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountryOption(val id: String, val name: String, val currency: String) : UniversalListOption, Parcelable {
    override fun name(): String = name
    override fun getViewType(): Int = UniversalListAdapterConstants.STRING_OPTION
}
