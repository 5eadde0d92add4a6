/*
 * Wraps a TaxRateOptionData so it can appear as a string option in the universal list adapter,
 * showing the rate's name. Parceling is left wholly to the wrapped data, so the option writes
 * nothing of its own.
 */
package com.dradarex.base.ui.main.setup.new_product

import android.os.Parcel
import android.os.Parcelable

import com.dradarex.base.utils.ui.adapter.UniversalListAdapterConstants
import com.dradarex.base.utils.ui.adapter.UniversalListOption

data class TaxRateOption(
    val rate: TaxRateOptionData
) : UniversalListOption, Parcelable {

    override fun getViewType(): Int = UniversalListAdapterConstants.STRING_OPTION

    override fun name(): String = rate.name

    companion object CREATOR : Parcelable.Creator<TaxRateOption> {
        override fun createFromParcel(parcel: Parcel): TaxRateOption {
            // Reads exactly what writeToParcel wrote, which is only the nested TaxRateOptionData
            // fields.
            return TaxRateOption(TaxRateOptionData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TaxRateOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        rate.writeToParcel(parcel, flags)
    }
}
