/*
 * Carries per-row list state and parcels it as four ints in declaration order, with booleans
 * written as 1 or 0.
 */
package com.dradarex.base.ui.mtd.lists.viewitem

import android.os.Parcel
import android.os.Parcelable

data class MTDTaxViewAdapterData(
    var isExpanded: Boolean = false,
    var position: Int = 0,
    var addTopMargin: Boolean = false,
    var isLastItem: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(position)
        parcel.writeInt(if (addTopMargin) 1 else 0)
        parcel.writeInt(if (isLastItem) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MTDTaxViewAdapterData> {
        override fun createFromParcel(parcel: Parcel): MTDTaxViewAdapterData {
            // Arguments are positional and read back in write order. Because MTDTaxPaymentView
            // parcels this object in line, the count and order of ints must stay fixed.
            return MTDTaxViewAdapterData(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MTDTaxViewAdapterData?> {
            return arrayOfNulls(size)
        }
    }
}
