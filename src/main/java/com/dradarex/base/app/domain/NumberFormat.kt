/*
 * Holds a named number format and parcels it as four strings, written and read in declaration
 * order.
 */
package com.dradarex.base.app.domain

import android.os.Parcel
import android.os.Parcelable

data class NumberFormat(
    val id: String,
    val name: String,
    val displayName: String,
    val example: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(example)
    }

    companion object CREATOR : Parcelable.Creator<NumberFormat> {
        /**
         * Every field is asserted non-null on read. A null in any slot throws a
         * NullPointerException instead of producing a NumberFormat.
         */
        override fun createFromParcel(parcel: Parcel): NumberFormat {
            return NumberFormat(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NumberFormat?> {
            return arrayOfNulls(size)
        }
    }

}
