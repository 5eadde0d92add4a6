/*
 * Wraps a currency position as a parcelable list option, passing through its id, name and example.
 */
package com.dradarex.base.utils.ui.adapter

import com.dradarex.base.app.domain.CurrencyPosition

import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyPositionOption(val currencyPosition: CurrencyPosition) :
    UniversalListOption,
    ViewItem {
    override fun id(): String = currencyPosition.id

    override fun name(): String = currencyPosition.displayName

    fun example(): String = currencyPosition.example

    /**
     * Shares its view type with date format options.
     */
    override fun getViewType(): Int = UniversalListAdapterConstants.FORMAT_OPTION
}
