/*
 * Holds an amount with its currency text and writes both to a Parcel, the amount as a double and
 * then the currency as a string.
 */
package com.dradarex.base.ui.main.setup.stock.viewitem

import android.os.Parcel
import android.os.Parcelable

/**
 Price view Item
 */
data class PriceView(
    val amount: Double,
    val currency: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<PriceView> {
        /**
         * Reads the amount and then the currency, in the same order writeToParcel writes them; a
         * null currency string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel) =
            PriceView(
                amount = parcel.readDouble(),
                currency = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<PriceView?> = arrayOfNulls(size)
    }
}
