/*
 * Wraps a currency as a parcelable list option and view item with a preformatted display name.
 */
package com.dradarex.base.utils.ui.adapter

import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.utils.extensions.formatCurrencyName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyOption(val dradaRexCurrency: DradaRexCurrency) :
    UniversalListOption,
    ViewItem {
    /**
     * Body property, so it is rebuilt after unparceling and ignored by equals.
     */
    val displayedName = formatCurrencyName(dradaRexCurrency)

    override fun name(): String = displayedName

    override fun getViewType(): Int = UniversalListAdapterConstants.CURRENCY_OPTION
}
