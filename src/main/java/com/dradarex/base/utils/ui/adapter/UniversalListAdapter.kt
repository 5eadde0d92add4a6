/*
 * A list adapter for UniversalListOption items that maps each view type number from
 * UniversalListAdapterConstants to the delegate that creates and binds that row. Every delegate
 * except the empty placeholder receives onItemClick, so taps on any other row report the tapped
 * option. Diffing uses the callback passed in.
 */
package com.dradarex.base.utils.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dradarex.base.utils.ui.adapter.delegates.BankAccountOptionDelegate
import com.dradarex.base.utils.ui.adapter.delegates.CurrencyOptionAdapterDelegate
import com.dradarex.base.utils.ui.adapter.delegates.EmptyOptionPlaceholderAdapterDelegate
import com.dradarex.base.utils.ui.adapter.delegates.FormatOptionAdapterDelegate
import com.dradarex.base.utils.ui.adapter.delegates.StringOptionAdapterDelegate
import com.dradarex.base.utils.ui.adapter.delegates.VatOptionAdapterDelegate

class UniversalListAdapter(
    callback: DiffUtil.ItemCallback<UniversalListOption>,
    val onItemClick: (item: UniversalListOption) -> Unit
) : DelegatingListAdapter<UniversalListOption>(callback) {
    /**
     * Delegates are registered during construction, before any list can be submitted; TYPE_OPTION
     * and COUNTRY_OPTION get no delegate here.
     */
    init {
        addDelegate(UniversalListAdapterConstants.STRING_OPTION, StringOptionAdapterDelegate(onItemClick))
        addDelegate(UniversalListAdapterConstants.CURRENCY_OPTION, CurrencyOptionAdapterDelegate(onItemClick))
        addDelegate(UniversalListAdapterConstants.VAT_OPTION, VatOptionAdapterDelegate(onItemClick))
        // The placeholder gets no click handler, so taps on it are not reported.
        addDelegate(UniversalListAdapterConstants.EMPTY_PLACEHOLDER, EmptyOptionPlaceholderAdapterDelegate())
        addDelegate(UniversalListAdapterConstants.BANK_ACCOUNT_OPTION, BankAccountOptionDelegate(onItemClick))
        addDelegate(UniversalListAdapterConstants.FORMAT_OPTION, FormatOptionAdapterDelegate(onItemClick))
    }
}
