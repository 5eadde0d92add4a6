/*
 * Holds an amount with its currency and parcels it as a double followed by a string. Invoice
 * embeds these records inline for its price and its optional balance.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable

data class Price(
    val amount: Double,
    val currency: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        /**
         * The read order must stay amount then currency, and a null currency fails the assertion.
         */
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
