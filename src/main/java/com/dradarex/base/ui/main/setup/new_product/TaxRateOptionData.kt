/*
 * Pairs an optional TaxRate with the name to display for it, builds both from a RateEntity through
 * fromEntity, and writes them to a Parcel behind a presence flag.
 */
package com.dradarex.base.ui.main.setup.new_product

import android.os.Parcel
import android.os.Parcelable

import com.app.data.entity.business.RateEntity
import com.app.data.entity.business.toDisplayedName
import com.dradarex.base.app.domain.TaxRate

data class TaxRateOptionData(
    val taxRate: TaxRate? = null,
    val name: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TaxRateOptionData> = object : Parcelable.Creator<TaxRateOptionData> {
            override fun createFromParcel(source: Parcel): TaxRateOptionData = TaxRateOptionData(
                if (source.readInt() == 0) null else TaxRate.CREATOR.createFromParcel(source),
                source.readString()!!
            )

            override fun newArray(size: Int): Array<TaxRateOptionData?> = arrayOfNulls(size)
        }

        fun fromEntity(entity: RateEntity): TaxRateOptionData {
            // The rate and the displayed name both come from the same entity.
            return TaxRateOptionData(TaxRate.fromEntity(entity), entity.toDisplayedName())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag for the optional rate, followed by the rate itself
        if (taxRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            taxRate.writeToParcel(dest, flags)
        }
        dest.writeString(name)
    }
}
