/*
 * Parcelable id and name pair used as a list option; it reports the STRING_OPTION view type and
 * exposes name through name().
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxNameListOption(
    val id: String,
    val name: String
) : UniversalListOption, Parcelable {
    override fun getViewType(): Int = UniversalListAdapterConstants.STRING_OPTION

    override fun name(): String = name
}
