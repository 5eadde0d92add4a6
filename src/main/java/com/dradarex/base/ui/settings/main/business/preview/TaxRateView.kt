/*
 * Parcelable rate row item with an optional numeric value. It reports the RATE view type and
 * formats itself as the title, the value and a percent sign.
 */
package com.dradarex.base.ui.settings.main.business.preview

import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.AdapterConstants
import com.dradarex.base.utils.ui.adapter.ViewItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxRateView(
    val id: String = "",
    val title: String,
    val value: Double?,
    val editable: Boolean
) : ViewItem, Parcelable {

    override fun getViewType(): Int = AdapterConstants.RATE

    /**
     * StandardRatesAdapter calls this only when value is non-null.
     */
    fun toVisibleString(): String = "$title ${value?.toString()?.toRoundValue()}%"

    // Whole numbers are shown without a fractional part
    private fun String.toRoundValue(): String {
        val doubleValue = this.toDouble()
        // For example, 7.0 gives "7" and 12.5 stays "12.5".
        return if (doubleValue % 1 == 0.0) doubleValue.toInt().toString()
        else doubleValue.toString().replace(',', '.')
    }
}
