/*
 * Wraps a VatRate so it can be a parcelable option in the universal list adapter.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.custom_product

import android.os.Parcelable
import com.dradarex.base.app.domain.VatRate
import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class VatRateOption(
    val vatRate: VatRate
) : UniversalListOption, Parcelable {

    /**
     * The display name is taken straight from the wrapped VAT rate.
     */
    override fun name(): String = vatRate.name

    /**
     * All instances report the same VAT option view type constant.
     */
    override fun getViewType(): Int = UniversalListAdapterConstants.VAT_OPTION
}
